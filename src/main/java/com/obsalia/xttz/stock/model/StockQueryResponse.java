/*
 * Holds a real-time quote reply. parseStr deserializes the JSON text with fastjson, which fills
 * errorCode, errorMsg and results through the setters, and then makes the new object the shared
 * instance. Callers must call instance() again after parsing to reach the fresh data.
 */
package com.obsalia.xttz.stock.model;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class StockQueryResponse extends BaseResponse {
    /**
     * 单例实例
     */
    private static StockQueryResponse sharedInstance = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    
    /**
     * 查询的信息
     */
    private List<StockQuote> results = null;
    
    private void reset() {
        results = null;
        errorCode = null;
        errorMsg = null;
    }
    
    /**
     * 私有化构造函数
     */
    private StockQueryResponse() {
    }
    
    /**
     * 获取单例实例
     *
     * @return 实例
     */
    public static synchronized StockQueryResponse instance() {
        if (sharedInstance == null) {
            sharedInstance = new StockQueryResponse();
        }
        return sharedInstance;
    }
    
    /**
     * @return the errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return the errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @return the results
     */
    public List<StockQuote> getStockInfoList() {
        return results;
    }
    
    @Override
    public boolean parseStr(String resp) {
        // This clears the current shared instance first. If resp is null, instance() still returns
        // this emptied object, and its getErrorMsg yields null.
        reset();
        
        if (null == resp) {
            HeartBeatLog.output("response is null");
            return false;
        }
        // The parsed object, not this one, becomes the shared instance. Success requires that
        // object to be non-null with errorCode equal to "00", so a reply with any other code, or
        // none, returns false. No exception from the parser is caught here.
        sharedInstance = JSON.parseObject(resp, StockQueryResponse.class);
        return sharedInstance != null && "00".equals(sharedInstance.getErrorCode());
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMsg the errorMsg to set
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param results the results to set
     */
    public void setResults(List<StockQuote> results) {
        this.results = results;
    }
}
