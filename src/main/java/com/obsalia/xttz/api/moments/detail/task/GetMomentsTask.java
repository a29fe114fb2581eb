/*
 * Holds the moment id parameters and the listener for one get-moments post. The GetMomentsHandler
 * it creates reads requestId and listener from this task when the callback runs.
 */
package com.obsalia.xttz.api.moments.detail.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.moments.detail.params.GetMomentsParams;
import com.obsalia.xttz.http.RequestHelper;

public class GetMomentsTask {

    long requestId = 0;
    private GetMomentsParams params = null;
    RequestListener listener = null;

    public int request() {

        return RequestHelper.post("/rest/moments/getMoments",
                params.parseData2RequestParams(),
                new GetMomentsHandler(this));

    }

    public void setListener(long request_id, RequestListener listener) {
        this.requestId = request_id;
        this.listener = listener;
    }

    /**
     * Only a GetMomentsParams is accepted; any other RequestParamsSource throws ClassCastException
     * here.
     */
    public void setParameter(RequestParamsSource params) {
        this.params = (GetMomentsParams) params;
    }
}
