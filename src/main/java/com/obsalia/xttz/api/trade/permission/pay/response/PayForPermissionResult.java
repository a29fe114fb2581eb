/*
 * Parses the pay-for-permission reply with fastjson and holds its error code, message and coin
 * count. The latest parse is kept as the shared instance, which PayForPermissionCallback reads
 * after calling parseStr.
 */
package com.obsalia.xttz.api.trade.permission.pay.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class PayForPermissionResult extends BaseResponse {
    private static PayForPermissionResult sharedInstance = null;

    public static synchronized PayForPermissionResult instance() {
        if (sharedInstance == null) {
            sharedInstance = new PayForPermissionResult();
        }
        return sharedInstance;
    }

    private PayForPermissionResult() {
    }

    private String errorCode = null;
    private String errorMsg = null;
    private int coin = 0;

    public int getCoin() {
        return coin;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public boolean parseStr(String str) {
        // A null body is logged and reported as a failure without touching the shared instance, so
        // instance() still returns the previous result.
        if (str == null) {
            HeartBeatLog.output("Warnning: response is null");
            return false;
        }

        // Replaced even when the code is not "00", so the callback can read the server's message.
        // If fastjson yields null, the field becomes null and the next instance() call builds a
        // fresh empty object.
        sharedInstance = JSON.parseObject(str, PayForPermissionResult.class);
        return sharedInstance != null && "00".equals(sharedInstance.getErrorCode());
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
