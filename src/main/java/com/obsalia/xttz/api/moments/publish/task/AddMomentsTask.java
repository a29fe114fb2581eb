/*
 * Holds the publish parameters and the listener for one add-moments post. The AddMomentsHandler it
 * creates reads requestId and listener from this task when the response arrives.
 */
package com.obsalia.xttz.api.moments.publish.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.moments.publish.params.AddMomentsParams;
import com.obsalia.xttz.http.RequestHelper;

public class AddMomentsTask {

    long requestId = 0;
    private AddMomentsParams params = null;
    RequestListener listener = null;

    /**
     * Each call builds the parameters afresh from the current params object and a new handler;
     * setParameter must come first or params is null.
     */
    public int request() {

        return RequestHelper.post("/rest/moments/addMoments",
                params.parseData2RequestParams(),
                new AddMomentsHandler(this));

    }

    public void setListener(long request_id, RequestListener listener) {
        this.requestId = request_id;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource params) {
        this.params = (AddMomentsParams) params;
    }
}
