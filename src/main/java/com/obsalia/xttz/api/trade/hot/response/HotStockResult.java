/*
 * Parses the hot-stock reply JSON with fastjson and keeps the latest parse as a process-wide
 * shared instance. Callers read the error code, message and entry list through instance() after
 * parseStr has run. The list is filled only through setResults, so its JSON key follows that
 * setter's name rather than the field name.
 */
package com.obsalia.xttz.api.trade.hot.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class HotStockResult extends BaseResponse {

	private static HotStockResult sharedInstance = null;

    public static synchronized HotStockResult instance() {
        if (sharedInstance == null) {
            sharedInstance = new HotStockResult();
        }
        return sharedInstance;
    }

    private HotStockResult() {
    }

    private String              errorCode                = null;
    private String              errorMsg                 = null;
    private List<HotStockInfo> hotStockList = null;

    public String getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public List<HotStockInfo> getHotStockInfoList() {
        return hotStockList;
    }

    @Override
    public boolean parseStr(String str)
    {
        // fastjson returns null for a null or empty body; in that case the previous shared
        // instance is left in place.
        HotStockResult parsed = JSON.parseObject(str, HotStockResult.class);
        if (parsed == null) {
            return false;
        }
        // Replaces the shared object rather than copying into it, so references taken from earlier
        // instance() calls keep the old data.
        sharedInstance = parsed;
        // Success means the error code is exactly "00"; a reply with any other code still becomes
        // the shared instance, so its error message stays readable.
        return "00".equals(sharedInstance.getErrorCode());
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg)
    {
        this.errorMsg = errorMsg;
    }

    public void setResults(List<HotStockInfo> hotStockList) {
        this.hotStockList = hotStockList;
    }

}
