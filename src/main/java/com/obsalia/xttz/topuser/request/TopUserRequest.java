/*
 * Sends a parameterless POST to /rest/base/randomTopUser. TopUserCallback reports to the listener
 * and id from setListener, and stays silent when no listener is set.
 */
package com.obsalia.xttz.topuser.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class TopUserRequest {


    long requestId = 0;
    RequestListener listener = null;

    public int request() {
        return RequestHelper.post("/rest/base/randomTopUser", null, new TopUserCallback(this));

    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    /**
     * Ignored, because request() always posts null params.
     */
    public void setParameter(RequestParamsSource params) {

    }
}
