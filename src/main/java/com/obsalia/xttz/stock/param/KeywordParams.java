/*
 * Turns a search keyword into request parameters for the keyword search call.
 */
package com.obsalia.xttz.stock.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class KeywordParams implements RequestParamsSource {

    private String key = null;
    
    public String getKey() {
        return key;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        // With no key set the parameters are empty, and KeywordRequest sends them without any
        // check.
        if (null != getKey()) {
            params.put("key", getKey());
        }
        
        return params;    
    }

    public void setKey(String key) {
        this.key = key;
    }

}
