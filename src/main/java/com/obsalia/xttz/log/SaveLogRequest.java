/*
 * Posts a log text to the server. setParameter stores a LogRequestParams, and request() converts
 * it and posts it with a SaveLogCallback that reads this object's listener when the response
 * arrives.
 */
package com.obsalia.xttz.log;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

public class SaveLogRequest {
    
    private LogRequestParams params = null;
    
    RequestListener listener = null;
    long listenerId = 0;
    
    public int request() {
        String url = "/rest/base/saveLog";
        // params is dereferenced without a check, so setParameter must be called before request().
        RequestParams params2 = this.params.parseData2RequestParams();
        return RequestHelper.post(url, params2, new SaveLogCallback(this));
    }
    
    public void setListener(long listenerId, RequestListener listener) {
        this.listenerId = listenerId;
        this.listener = listener;
    }
    
    public void setParameter(RequestParamsSource params) {
        this.params = (LogRequestParams) params;
    }
    
}
