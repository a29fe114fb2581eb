/*
 * Carries the request id, listener and BeginEndTypeRequest for one POST to
 * /rest/funding/portfolioLog. params is package-visible because PortfolioLogCallback reads its
 * type when parsing the reply. For that reason setParameter must precede request(), and the params
 * must stay in place until the callback runs.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.request.BeginEndTypeRequest;
import com.obsalia.xttz.http.RequestHelper;

public class PortfolioLogRequest {

    long requestId = 0;
    RequestListener listener = null;
    BeginEndTypeRequest params = null;

    public int request() {
        return RequestHelper.post("/rest/funding/portfolioLog", this.params.parseData2RequestParams(), new PortfolioLogCallback(this));
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        // Any other RequestParamsSource type throws ClassCastException here.
        this.params = (BeginEndTypeRequest) params;
    }

}
