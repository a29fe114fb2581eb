/*
 * Parses the password-change reply with fastjson into a single shared instance, and an errorCode
 * of "00" counts as success. Handlers call parseStr, then read getErrorMsg from instance().
 */
package com.obsalia.xttz.password.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

/**
 * 
 * 密码修改
 * 
 * 
 * 
 */
public class ModifyPasswordResponse extends BaseResponse {
	
	private static ModifyPasswordResponse sharedInstance = null;
	
	public static synchronized ModifyPasswordResponse instance() {
		if(sharedInstance==null) {
			sharedInstance = new ModifyPasswordResponse();
		}
		return sharedInstance;
	}
	
	private ModifyPasswordResponse() {
		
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
		// The parsed object replaces the shared instance, so later instance() calls see this
		// reply. If parsing yields null, instance() next builds an empty one whose errorMsg is
		// null.
		sharedInstance = JSON.parseObject(str, ModifyPasswordResponse.class);
		boolean ret = false;
		if(sharedInstance != null && "00".equals(ModifyPasswordResponse.sharedInstance.getErrorCode())) {
			ret = true;
		}
		return ret;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
}
