/*
 * Callback for one page of money records. Both outcomes clear the owner's loading and finished
 * flags, so scrolling or refreshing can start the next request, and success also shows the
 * records.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.api.RequestListener;

class MoneyPageListener implements RequestListener {

    final OTAMoneyRecord owner;
    /**
     * Forwarded unchanged to showRecords.
     */
    final boolean append;

    MoneyPageListener(OTAMoneyRecord owner, boolean append) {
        this.owner = owner;
        this.append = append;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        owner.loading = false;
        owner.finished = false;
    }

    @Override
    public void requestSuccess(long transcationId) {
        owner.loading = false;
        owner.finished = false;
        owner.showRecords(append);
    }
}
