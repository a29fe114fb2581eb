/*
 * Turns a feedback submission into request parameters: userId is always sent, and the description
 * only when it is set.
 */
package com.obsalia.xttz.feedback.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class FeedbackParams implements RequestParamsSource {
    
    private long userId = 0;
    private String feeddesc = null;
    
    public String getFeeddesc() {
        return feeddesc;
    }
    
    public long getUserId() {
        return userId;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams requestParams = new RequestParams();
        // The long is sent as its decimal string, so the default 0 becomes "0" and 42 becomes
        // "42".
        requestParams.put("userId", "" + getUserId());
        // A null description leaves the key out instead of sending it.
        if (getFeeddesc() != null) {
            requestParams.put("feeddesc", getFeeddesc());
        }
        return requestParams;
    }
    
    public void setFeeddesc(String feeddesc) {
        this.feeddesc = feeddesc;
    }
    
    public void setUserId(long userId) {
        this.userId = userId;
    }
    
}
