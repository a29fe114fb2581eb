/*
 * Posts a new-message list request and hands the reply to a MomentsNewListCallback bound to this
 * object. Call setParameter before request, because request dereferences params.
 */
package com.obsalia.xttz.moments.newlist.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.moments.newlist.params.MomentsNewListParams;

public class MomentsNewListRequest {

    long requestId = 0;
    RequestListener listener = null;
    private MomentsNewListParams params = null;

    public MomentsNewListRequest() {
    }

    public int request() {
        // This local shadows the requestId field, so the id returned comes from RequestHelper.post
        // and not from setListener.
        int requestId = 0;
        requestId = RequestHelper.post("/rest/moments/getNewMsgList", params.parseData2RequestParams(), new MomentsNewListCallback(this));
        return requestId;
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource parameter) {
        // The cast throws ClassCastException for any parameter source other than
        // MomentsNewListParams.
        this.params = (MomentsNewListParams)parameter;
    }
}
