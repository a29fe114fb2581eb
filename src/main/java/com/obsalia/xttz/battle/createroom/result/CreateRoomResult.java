/*
 * Holds a create-room response as a lazily created static instance that parseStr replaces with the
 * JSON-parsed object, so readers must call instance() again after parsing rather than keep an old
 * reference.
 */
package com.obsalia.xttz.battle.createroom.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class CreateRoomResult extends BaseResponse {

	private static CreateRoomResult sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;

	private CreateRoomResult() {

	}

	/**
	 * 该类为单例类，故给出一个单例实例
	 * 
	 * @return A singleton instance
	 */
	public synchronized static CreateRoomResult instance() {
		if (sharedInstance == null)
			sharedInstance = new CreateRoomResult();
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

	@Override
	public boolean parseStr(String strResponse) {
		sharedInstance = JSON.parseObject(strResponse, CreateRoomResult.class);
		// True only when parsing gave an object whose errorCode is exactly "00"; if parsing gave
		// null, the next instance() call builds a fresh empty one.
		if (sharedInstance != null && "00".equals(sharedInstance.getErrorCode()))
			return true;
		else
			return false;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
