/*
 * Parses the JSON reply to a delete request into a shared singleton holding an error code, a
 * message and an OrderType status. Each parseStr call replaces the singleton with the parsed
 * object, so callers must read results through instance() afterwards. Success means a non-null
 * result whose error code is "00".
 */
package com.obsalia.xttz.leverage.delete.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.OrderType;

public class LeverageDeleteResponse extends BaseResponse {

    private String errorCode;
    private String errorMsg;
    private OrderType status;

    private static LeverageDeleteResponse sInstance = null;

    private LeverageDeleteResponse() {
        errorCode = null;
        errorMsg = null;
        // A freshly built object starts with status OrderType.Default rather than null.
        status = OrderType.Default;
    }

    public static synchronized LeverageDeleteResponse instance() {
        if(null == sInstance) {
            sInstance = new LeverageDeleteResponse();
        }

        return sInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public OrderType getStatus() {
        return status;
    }

    @Override
    public boolean parseStr(String parseStr) {
        // Unlike the live-list parser, this does not clear the receiver or check for null input
        // first; the parsed object simply takes the singleton's place.
        sInstance = JSON.parseObject(parseStr, LeverageDeleteResponse.class);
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

    public void setStatus(OrderType status) {
        this.status = status;
    }

}
