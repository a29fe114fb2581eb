/*
 * Holds the parsed permission-setting reply, including a Visibility type, as one shared object
 * reached through instance(). parseStr swaps that object for one parsed from the JSON text and
 * reports success only for errorCode "00". Callers then read the type and the error fields through
 * instance().
 */
package com.obsalia.xttz.api.trade.permission.setting.response2;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.Visibility;

public class PermissionSettingResponse extends BaseResponse {

	private static PermissionSettingResponse sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Defaults to EveryOne_Visible, which stays in place when the parsed JSON has no type.
	 */
	private Visibility type = Visibility.EveryOne_Visible;

	private PermissionSettingResponse() {

	}

	public static synchronized PermissionSettingResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new PermissionSettingResponse();
		}
		return sharedInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public Visibility getType() {
		return type;
	}

	@Override
	public boolean parseStr(String str) {
		boolean succ = false;
		if (str == null) {
			// A null body is only logged and reported as failure, and the shared object is left as
			// it was.
			HeartBeatLog.output("Warnning: response is null");
		} else {
			// After this, instance() returns the new object; a null parse result makes the next
			// instance() call build an empty one whose type is EveryOne_Visible.
			sharedInstance = JSON.parseObject(str,
					PermissionSettingResponse.class);
			if (sharedInstance != null && "00".equals(sharedInstance.getErrorCode())) {
				succ = true;
			}
		}
		return succ;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setType(Visibility type) {
		this.type = type;
	}

}
