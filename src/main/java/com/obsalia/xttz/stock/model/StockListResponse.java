/*
 * Parses a stock-list JSON reply into one process-wide instance. A caller runs parseJsonObj on
 * instance() and then reads getStockInfoList or getErrorInfo from that same object. Each parse
 * first clears both fields, so the instance holds only the latest outcome, and a new parse
 * overwrites what an earlier caller may still be reading. A rejected response code fills
 * errorInfo; an accepted one fills the list of StockItem entries.
 */
package com.obsalia.xttz.stock.model;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockListResponse extends BaseResponse {
    /**
     * 单例实例
     */
    private static StockListResponse sharedInstance = null;
    /**
     * 失败的信息
     */
    private CodedResponse errorInfo = null;
    /**
     * 股票列表
     */
    private List<StockItem> stockInfoList = null;
    
    /**
     * Clears the previous parse's result so that a failed or partial parse never exposes stale
     * data.
     */
    private void reset() {
        errorInfo = null;
        stockInfoList = null;
    }
    
    /**
     * 私有化构造函数
     */
    private StockListResponse() {
    }
    
    /**
     * 获取单例实例
     *
     * @return 实例
     */
    public static synchronized StockListResponse instance() {
        // Because instance() is synchronized, concurrent first calls still create only one object.
        if (sharedInstance == null) {
            sharedInstance = new StockListResponse();
        }
        return sharedInstance;
    }
    
    /**
     * @return the errorInfo
     */
    public CodedResponse getErrorInfo() {
        return errorInfo;
    }

    /**
     * @return the stockInfoList
     */
    public List<StockItem> getStockInfoList() {
        return stockInfoList;
    }
    
    @Override
    public boolean parseJsonObj(JSONObject obj) {
        reset();
        boolean bRet = false;
        if (null == obj) {
            HeartBeatLog.output("response is null");
            return bRet;
        }
        
        try {
            // checkRespCode is inherited. When it rejects the reply, the whole object is parsed as
            // a CodedResponse so callers can read its error message, and false is returned with
            // the list left null.
            boolean responseCheckOK = checkRespCode(obj);
            if (!responseCheckOK) {
                errorInfo = new CodedResponse();
                errorInfo.parseJsonObj(obj);
                return bRet;
            }
            
            // Without a results key the parse still counts as a success, but getStockInfoList then
            // returns null rather than an empty list.
            if (obj.has("results")) {
                JSONArray jsonArray = obj.getJSONArray("results");
                if (null == jsonArray) {
                    HeartBeatLog.output("jsonArray is null");
                    bRet = true;                    
                    return bRet;
                }
                
                stockInfoList = new ArrayList<StockItem>();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    StockItem newItem = new StockItem();
                    JSONObject object = jsonArray.getJSONObject(i);
                    // A field is copied only when it is present and checkValueIsNULL does not flag
                    // it; otherwise it stays null. The item is added either way, so an element {}
                    // yields a StockItem with both fields null.
                    if (object.has("stockCode")) {
                        boolean isNULL = checkValueIsNULL(object.getString("stockCode"));
                        if (!isNULL) {
                            newItem.setStockCode(object.getString("stockCode"));
                        }
                    }
                    if (object.has("stockName")) {
                        boolean isNULL = checkValueIsNULL(object.getString("stockName"));
                        if (!isNULL) {
                            newItem.setStockName(object.getString("stockName"));
                        }
                    }
                    stockInfoList.add(newItem);
                }
            }
            bRet = true;
        } catch (JSONException e) {
            HeartBeatLog.output("Exception:" + e.getMessage());
        }
        return bRet;
    }

    /**
     * @param errorInfo the errorInfo to set
     */
    public void setErrorInfo(CodedResponse errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * @param stockInfoList the stockInfoList to set
     */
    public void setStockInfoList(List<StockItem> stockInfoList) {
        this.stockInfoList = stockInfoList;
    }
}
