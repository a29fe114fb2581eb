/*
 * Parses the JSON reply to the hold query into a shared singleton holding an error code, a message
 * and a list of LeverageHold. Each parseStr call replaces the singleton with the parsed object, so
 * callers read results through instance() afterwards. Success means a non-null result whose error
 * code is "00".
 */
package com.obsalia.xttz.leverage.hold.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class LeverageHoldResponse extends BaseResponse {

    private String errorCode;
    private String errorMsg;
    private List<LeverageHold> results = null;

    private static LeverageHoldResponse sInstance = null;

    private LeverageHoldResponse() {
        errorCode = null;
        errorMsg = null;
        results = null;
    }

    public static synchronized LeverageHoldResponse instance() {
        if(null == sInstance) {
            sInstance = new LeverageHoldResponse();
        }

        return sInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns null before any parse, or when the reply had no results.
     */
    public List<LeverageHold> getResults() {
        return results;
    }

    @Override
    public boolean parseStr(String parseStr) {
        // The receiver is not cleared; the parsed object replaces the singleton.
        sInstance = JSON.parseObject(parseStr, LeverageHoldResponse.class);
        if(null == sInstance || !"00".equals(sInstance.getErrorCode())) {
            return false;
        }

        return true;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResults(List<LeverageHold> results) {
        this.results = results;
    }

}
