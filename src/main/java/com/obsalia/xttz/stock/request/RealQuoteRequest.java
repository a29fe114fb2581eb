/*
 * Posts a real-time quote request for the codes gathered in RealQuoteParams. RealQuoteCallback
 * reads requestId and listener from this object when the reply arrives.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stock.param.RealQuoteParams;
import com.obsalia.xttz.http.RequestHelper;

public class RealQuoteRequest {
    
    long requestId = -1l;
    
    private RealQuoteParams param = null;
    
    RequestListener listener = null;
    
    /**
     * No check is made here. Without setParameter this throws NullPointerException, and with no
     * codes gathered the request carries no codes key.
     */
    public int request() {
        return RequestHelper.post("/rest/hq/realquote", param.parseData2RequestParams(), new RealQuoteCallback(this));
    }
    
    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource param) {
        this.param = (RealQuoteParams)param;
    }

}
