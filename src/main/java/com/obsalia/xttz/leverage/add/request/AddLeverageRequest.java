/*
 * Posts an add-leverage call to /rest/leverage/addLeverage with fields built from
 * AddLeverageParams, and routes the reply to AddLeverageListener. setParameter must come before
 * request(), because params starts null and is dereferenced there.
 */
package com.obsalia.xttz.leverage.add.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.leverage.add.params.AddLeverageParams;
import com.obsalia.xttz.http.RequestHelper;

public class AddLeverageRequest {

    /**
     * requestId and listener are package-private so AddLeverageListener can read them when the
     * reply arrives.
     */
    long requestId = 0;
    RequestListener listener = null;

    private AddLeverageParams params = null;

    public int request() {
        return RequestHelper.post("/rest/leverage/addLeverage",
                params.parseData2RequestParams(),
                new AddLeverageListener(this));
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource parameter) {
        // Any other RequestParamsSource type throws ClassCastException here.
        this.params = (AddLeverageParams) parameter;
    }
}
