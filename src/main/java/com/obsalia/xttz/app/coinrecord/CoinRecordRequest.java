/*
 * Posts a coin record query and hands the reply to a CoinRecordCallback, which reads requestId and
 * listener directly from this object.
 */
package com.obsalia.xttz.app.coinrecord;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.app.coin.params.CoinRecordParams;
import com.obsalia.xttz.http.RequestHelper;

public class CoinRecordRequest {
    long requestId = 0;
    RequestListener listener = null;
    private CoinRecordParams params = null;

    /**
     * setParameter must be called first, because with params still null this throws. Returns
     * whatever RequestHelper.post returns.
     */
    public int request() {
        return RequestHelper.post("/rest/gameUser/getCoinRecord", params.parseData2RequestParams(),
                new CoinRecordCallback(this));
    }

    public void setListener(long taskId, RequestListener listener) {
        this.requestId = taskId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource requestParams) {
        this.params = (CoinRecordParams) requestParams;
    }
}
