/*
 * Posts the leverage-coin query to /rest/leverage/queryLeverageCoin with no parameters and hands
 * the reply to CoinListener.
 */
package com.obsalia.xttz.leverage.coin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class CoinRequest {

    long requestId = 0;
    RequestListener listener = null;

    public int request() {
        return RequestHelper.post("/rest/leverage/queryLeverageCoin",
                null, new CoinListener(this));
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    /**
     * The query takes no inputs, so any parameter given is ignored.
     */
    public void setParameter(RequestParamsSource parameter) {

    }

}
