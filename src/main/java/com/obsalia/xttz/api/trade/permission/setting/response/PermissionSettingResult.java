/*
 * Parses the permission-setting reply with fastjson into an error code and message. The latest
 * parse is kept as the shared instance that PermissionSettingCallback reads after calling
 * parseStr.
 */
package com.obsalia.xttz.api.trade.permission.setting.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class PermissionSettingResult extends BaseResponse {
    private static PermissionSettingResult sharedInstance = null;

    public static synchronized PermissionSettingResult instance() {
        if (sharedInstance == null) {
            sharedInstance = new PermissionSettingResult();
        }
        return sharedInstance;
    }

    private PermissionSettingResult() {
    }

    private String errorCode = null;
    private String errorMsg = null;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public boolean parseStr(String str) {
        // A null body is logged and reported as a failure, leaving the previous shared instance in
        // place.
        if (str == null) {
            HeartBeatLog.output("Warnning: response is null");
            return false;
        }

        // Replaced on any parsed code so the server's message stays readable. A null parse result
        // clears it, and the next instance() call then builds a blank object.
        sharedInstance = JSON.parseObject(str, PermissionSettingResult.class);
        return sharedInstance != null && "00".equals(sharedInstance.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
