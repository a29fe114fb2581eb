/*
 * Posts the hold query to "/rest/leverage/queryLeverageHold" with no parameters. setListener
 * stores an id and a listener, which the callback reads and echoes back.
 */
package com.obsalia.xttz.leverage.hold.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class LeverageHoldRequest {
    long leverageId = 0;
    RequestListener listener = null;

    public LeverageHoldRequest() {
    }

    public int request() {
        // Passes null params because this query takes no input; setParameter below ignores its
        // argument.
        return RequestHelper.post("/rest/leverage/queryLeverageHold", null, new LeverageHoldCallback(this));
    }

    public void setListener(long requestId, RequestListener listener) {
        this.leverageId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource paramsSource) {
    }

}
