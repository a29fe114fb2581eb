/*
 * Wraps a single log text as the "log" request parameter for SaveLogRequest.
 */
package com.obsalia.xttz.log;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class LogRequestParams implements RequestParamsSource {
    
    private String log = null;
    
    public String getLog() {
        return log;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams requestParams = new RequestParams();
        // The text is passed to put as is, including null when setLog was never called.
        requestParams.put("log", getLog());
        return requestParams;
    }
    
    public void setLog(String log) {
        this.log = log;
    }
    
}
