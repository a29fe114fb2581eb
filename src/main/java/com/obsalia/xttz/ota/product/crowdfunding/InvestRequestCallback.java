package com.obsalia.xttz.ota.product.crowdfunding;

import com.obsalia.xttz.api.RequestListener;

/**
 * 跟投记录请求回调
 */
class InvestRequestCallback implements RequestListener {

    final OTACrowdfundingInvestRecord record;
    final boolean refresh;

    InvestRequestCallback(OTACrowdfundingInvestRecord record, boolean refresh) {
        this.record = record;
        this.refresh = refresh;
    }

    /**
     * Both outcomes clear loading and noMore so the next refresh or scroll can fetch again. A
     * failure does not call showRecords.
     */
    @Override
    public void requestFaield(long requestId, int statusCode, String statusDetail) {
        record.loading = false;
        record.noMore = false;
    }

    @Override
    public void requestSuccess(long requestId) {
        record.loading = false;
        record.noMore = false;
        record.showRecords(refresh);
    }

}
