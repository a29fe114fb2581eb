/*
 * Sends a delete-stock POST once its parameters pass a null check. DelStockCallback reads
 * requestId and listener from this object when the reply arrives, so it reports whatever values
 * are set at that moment.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stock.param.DelStockParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class DelStockRequest {
    
    long requestId = -1l;
    
    private DelStockParams param = null;
    
    RequestListener listener = null;
    
    private boolean isParamValid() {
        if (null == param) {
            return false;
        }
        
        if (null == param.getStockId()) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns -1 without sending when the parameters or the stock id are missing; otherwise
     * returns whatever RequestHelper.post returns.
     */
    public int request() {
        if (!isParamValid()) {
            HeartBeatLog.output("check param is failed!");
            return -1;
        }
        
        return RequestHelper.post("/rest/userStock/delStock", param.parseData2RequestParams(), new DelStockCallback(this));
    }
    
    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    /**
     * The cast throws ClassCastException for any RequestParamsSource other than DelStockParams.
     */
    public void setParameter(RequestParamsSource param) {
        this.param = (DelStockParams)param;
    }

}
