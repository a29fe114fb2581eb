package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.api.RequestListener;

/**
 * Failures are ignored on purpose. Only success triggers the owner's showInvestModel.
 */
class InvestSuccessListener implements RequestListener {

    final OTAInvestmentType owner;

    InvestSuccessListener(OTAInvestmentType owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {

    }

    @Override
    public void requestSuccess(long transcationId) {
        owner.showInvestModel();
    }
}
