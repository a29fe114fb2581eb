/*
 * Carries the dynamic number, order ID and amount for an order and converts them into request
 * parameters, always putting all three keys.
 */
package com.obsalia.xttz.funding.order;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class OrderParams implements RequestParamsSource {
    
    private String dynNum = null;
    private String orderId = null;
    private double amount = 0;
    
    public double getAmount() {
        return amount;
    }
    
    public String getDynNum() {
        return dynNum;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams requestParams = new RequestParams();
        
        // Null dynNum or orderId values are passed to put as they are; no key is skipped.
        requestParams.put("dynNum", getDynNum());
        requestParams.put("orderId", getOrderId());
        // The double is concatenated into a string, so 12.5 becomes "12.5" and 100 becomes
        // "100.0".
        requestParams.put("amount", "" + getAmount());
        
        return requestParams;
    }
    
    public void setAmount(double amount) {
        this.amount = amount;
    }
    
    public void setDynNum(String dynNum) {
        this.dynNum = dynNum;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
}
