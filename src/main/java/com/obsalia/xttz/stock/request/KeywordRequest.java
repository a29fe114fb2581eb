/*
 * Posts a keyword search with no parameter check. KeywordCallback reads requestId and listener
 * from this object when the reply arrives.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stock.param.KeywordParams;
import com.obsalia.xttz.http.RequestHelper;

public class KeywordRequest {
    
    long requestId = -1l;
    
    private KeywordParams param = null;
    
    RequestListener listener = null;
    
    /**
     * setParameter must be called first, because with param null this call throws
     * NullPointerException instead of returning an error code.
     */
    public int request() {
        return RequestHelper.post("/rest/userStock/keyGenuis", param.parseData2RequestParams(), new KeywordCallback(this));
    }
    
    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource param) {
        this.param = (KeywordParams)param;
    }

}
