/*
 * Parses a bank-list JSON response into a process-wide shared object that callers reach through
 * instance(). parseStr clears the current fields, then replaces the shared object with a freshly
 * parsed one. Results and error details must therefore be read from instance() after parsing, not
 * from the object parseStr was called on. An error code of "00" marks success.
 */
package com.obsalia.xttz.bank.info;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class BankInfoResult extends BaseResponse {
    /**
     * Replaced by each parse of a non-null response. It becomes null when parsing yields nothing,
     * and the next instance() call then creates an empty one.
     */
    private static BankInfoResult singleton = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    private List<BankInfo> results = null;
    
    private void clearFields() {
        this.errorCode = null;
        this.errorMsg = null;
        this.results = null;
    }
    
    public static synchronized BankInfoResult instance() {
        if (null == singleton) {
            singleton = new BankInfoResult();
        }
        return singleton;
    }
    
    private BankInfoResult() {
    }
    
    public List<BankInfo> getBankInfoList() {
        return results;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    @Override
    public boolean parseStr(String response) {
        boolean result = false;
        this.clearFields();
        // With a null response the shared object keeps its cleared fields, so getErrorMsg then
        // returns null.
        if (null == response) {
            HeartBeatLog.output("Exception: response is null!");
        } else {
            singleton = JSON.parseObject(response, BankInfoResult.class);
            result = null != singleton && "00".equals(singleton.getErrorCode());
        }
        
        return result;
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setResults(List<BankInfo> results) {
        this.results = results;
    }
    
}
