/*
 * Posts a delete request to "/rest/leverage/delLeverage" and returns RequestHelper's result. The
 * callback reads leverageId and listener directly, so these fields stay package-private.
 * setParameter must run before request(); otherwise params is null and request() throws
 * NullPointerException.
 */
package com.obsalia.xttz.leverage.delete.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.leverage.delete.params.LeverageDeleteParams;
import com.obsalia.xttz.http.RequestHelper;

public class LeverageDeleteRequest {
    long leverageId = 0;
    private LeverageDeleteParams params = null;
    RequestListener listener = null;

    public LeverageDeleteRequest() {
    }

    public int request() {
        return RequestHelper.post("/rest/leverage/delLeverage", params.parseData2RequestParams(), new LeverageDeleteCallback(this));
    }

    /**
     * requestId is only echoed back to the listener and is not sent to the server. The server id
     * comes from the params.
     */
    public void setListener(long requestId, RequestListener listener) {
        this.leverageId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource paramsSource) {
        // Any source that is not a LeverageDeleteParams causes a ClassCastException here.
        params = (LeverageDeleteParams) paramsSource;

    }

}
