/*
 * Parses withdrawal-related JSON responses into a shared object reached through instance(), which
 * exposes the error code, message and order ID. parseStr clears the current fields, then swaps in
 * a newly parsed object only when parsing succeeds. Fresh results must therefore be read via
 * instance() afterwards. A code of "00" means success.
 */
package com.obsalia.xttz.withdraw.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class WithdrawResult extends BaseResponse {
    /**
     * Replaced by each successfully parsed response, and kept when parsing fails or the response
     * is null.
     */
    private static WithdrawResult singleton = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    private String orderId = null;
    
    private void clearFields() {
        this.errorCode = null;
        this.errorMsg = null;
        this.orderId = null;
    }
    
    public static synchronized WithdrawResult instance() {
        if (null == singleton) {
            singleton = new WithdrawResult();
        }
        return singleton;
    }
    
    private WithdrawResult() {
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    @Override
    public boolean parseStr(String response) {
        boolean result = false;
        this.clearFields();
        if (null == response) {
            HeartBeatLog.output("Exception: response is null!");
        } else {
            WithdrawResult parsed = null;
            try {
                // Parser exceptions are logged and treated like a null result, rather than being
                // thrown to the callback.
                parsed = JSON.parseObject(response, WithdrawResult.class);
            } catch (RuntimeException e) {
                HeartBeatLog.output("Exception: " + e.getMessage());
            }
            // When parseStr was called on the shared object, a failed parse leaves it with the
            // fields cleared above, so callers see a null error message and order ID.
            if (null == parsed) {
                HeartBeatLog.output("Exception: response could not be parsed!");
            } else {
                singleton = parsed;
                result = "00".equals(singleton.getErrorCode());
            }
        }
        
        return result;
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
}
