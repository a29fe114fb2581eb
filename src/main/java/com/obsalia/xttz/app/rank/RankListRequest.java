/*
 * Posts a net value rank list query and hands the reply to a RankListCallback, which reads
 * requestId and listener from this object.
 */
package com.obsalia.xttz.app.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.rank.netvalue.params.NetvalueRankParams;
import com.obsalia.xttz.http.RequestHelper;

public class RankListRequest {
    long requestId = 0;
    RequestListener listener = null;
    private NetvalueRankParams params = null;

    public int request() {
        return RequestHelper.post("/rest/other/netvalueRankList", params.parseData2RequestParams(),
                new RankListCallback(this));
    }

    public void setListener(long taskId, RequestListener listener) {
        this.requestId = taskId;
        this.listener = listener;
    }

    /**
     * Accepts only a NetvalueRankParams, so any other RequestParamsSource throws
     * ClassCastException here, and request() throws if this was never called.
     */
    public void setParameter(RequestParamsSource requestParams) {
        this.params = (NetvalueRankParams) requestParams;
    }
}
