/*
 * Holds the moment id and range parameters and the listener for one reply-list post. The
 * ReplyListHandler it creates reads requestId and listener from this task at callback time.
 */
package com.obsalia.xttz.api.moments.replylist.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.moments.replylist.params.ReplyListParams;
import com.obsalia.xttz.http.RequestHelper;

public class ReplyListTask {

    long requestId = 0;
    RequestListener listener = null;

    private ReplyListParams params = null;

    public int request() {
        return RequestHelper.post("/rest/moments/getReplyList",
                params.parseData2RequestParams(),
                new ReplyListHandler(this));

    }

    public void setListener(long request_id, RequestListener listener) {
        this.requestId = request_id;
        this.listener = listener;
    }

    /**
     * Only a ReplyListParams is accepted here; another RequestParamsSource throws
     * ClassCastException.
     */
    public void setParameter(RequestParamsSource params) {
        this.params = (ReplyListParams) params;
    }
}
