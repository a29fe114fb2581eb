/*
 * Submits user feedback. setParameter stores a FeedbackParams, and request() checks that it is
 * present, converts it to request parameters and posts them. The posted FeedbackCallback reads
 * this object's listener when the response arrives.
 */
package com.obsalia.xttz.feedback.submit;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.feedback.params.FeedbackParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.HeartBeatLog;

public class FeedbackRequest {
    
    private FeedbackParams params = null;
    
    RequestListener listener = null;
    /**
     * Stays -1 until setListener is called.
     */
    long listenerId = -1;
    
    private boolean isParamValid() {
        return this.params != null;
    }
    
    public int request() {
        if (!this.isParamValid()) {
            HeartBeatLog.output("check param is failed!");
            // Returns -1 without sending anything when no parameters were set; otherwise the value
            // from RequestHelper.post is returned.
            return -1;
        }
        
        String url = "/rest/gameUser/submmitFeedBack";
        RequestParams params = this.params.parseData2RequestParams();
        return RequestHelper.post(url, params, new FeedbackCallback(this));
    }
    
    public void setListener(long listenerId, RequestListener listener) {
        this.listenerId = listenerId;
        this.listener = listener;
    }
    
    public void setParameter(RequestParamsSource params) {
        // Any RequestParamsSource other than FeedbackParams throws ClassCastException here.
        this.params = (FeedbackParams) params;
    }
}
