/*
 * Sends a match center query: setParameter and setListener must run before request, which posts
 * the parameters and gives a MatchCenterCallback this object so it can read requestId and
 * listener.
 */
package com.obsalia.xttz.matchcenter.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.matchcenter.param.MatchCenterParam;
import com.obsalia.xttz.http.RequestHelper;

public class MatchCenterRequest {

    private MatchCenterParam parameter = null;

    long requestId = 0;
    RequestListener listener = null;

    /**
     * parameter is dereferenced without a check, so calling this before setParameter throws.
     */
    public int request() {
        return RequestHelper.post("/rest/match/getMatchCenterList", parameter.parseData2RequestParams(),
                new MatchCenterCallback(this));
    }

    public void setListener(long requestID, RequestListener listener) {
        this.requestId = requestID;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        // Accepts only a MatchCenterParam; any other source fails the cast.
        this.parameter = (MatchCenterParam) params;
    }
}
