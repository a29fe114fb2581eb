/*
 * Turns a stock id into request parameters for the add-stock call.
 */
package com.obsalia.xttz.stock.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class AddStockParams implements RequestParamsSource {

    private String stockId = null;
    
    public String getStockId() {
        return stockId;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        // The stockId key is left out when no id is set, and AddStockRequest refuses to send in
        // that case anyway.
        if (null != getStockId()) {
            params.put("stockId", getStockId());
        }
        
        return params;    
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

}
