/*
 * Posts a count request and hands the reply to a MomentsCountCallback bound to this object. Call
 * setParameter before request, because request dereferences params.
 */
package com.obsalia.xttz.moments.count.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.moments.count.params.MomentsCountParams;

public class MomentsCountRequest {

    long requestId = 0;
    RequestListener listener = null;
    private MomentsCountParams params = null;

    public MomentsCountRequest() {
    }

    public int request() {
        // This local shadows the requestId field, so the id returned comes from RequestHelper.post
        // and not from setListener.
        int requestId = 0;
        requestId = RequestHelper.post("/rest/moments/getNewMsgCount", params.parseData2RequestParams(), new MomentsCountCallback(this));
        return requestId;
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource parameter) {
        // The cast throws ClassCastException for any parameter source other than
        // MomentsCountParams.
        this.params = (MomentsCountParams)parameter;
    }
}
