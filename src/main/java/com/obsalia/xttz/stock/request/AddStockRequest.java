/*
 * Sends an add-stock POST once its parameters pass a null check. AddStockCallback reads requestId
 * and listener from this object when the reply arrives, so it reports whatever values are set at
 * that moment.
 */
package com.obsalia.xttz.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stock.param.AddStockParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class AddStockRequest {
    
    long requestId = -1l;
    
    private AddStockParams param = null;
    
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
        
        return RequestHelper.post("/rest/userStock/addStock", param.parseData2RequestParams(), new AddStockCallback(this));
    }
    
    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    /**
     * The cast throws ClassCastException for any RequestParamsSource other than AddStockParams.
     */
    public void setParameter(RequestParamsSource param) {
        this.param = (AddStockParams)param;
    }

}
