/*
 * Holds the parameters and listener for one add-reply post. The AddMomentsReplyHandler it creates
 * reads requestId and listener back from this task when the response arrives.
 */
package com.obsalia.xttz.api.moments.comment.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.moments.comment.params.CommentParams;
import com.obsalia.xttz.http.RequestHelper;

public class AddMomentsReplyTask {

    long requestId = 0;
    RequestListener listener = null;

    private CommentParams params = null;

    /**
     * setParameter must be called first, because params starts null and is dereferenced here.
     */
    public int request() {
        return RequestHelper.post("/rest/moments/addMomentsReply",
                params.parseData2RequestParams(),
                new AddMomentsReplyHandler(this));

    }

    public void setListener(long request_id, RequestListener listener) {
        this.requestId = request_id;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        this.params = (CommentParams) params;
    }
}
