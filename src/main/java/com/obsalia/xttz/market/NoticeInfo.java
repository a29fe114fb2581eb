package com.obsalia.xttz.market;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

/**
 * Notice title and text parsed by fastjson from a JSON string.
 */
public class NoticeInfo extends BaseResponse {
	private static NoticeInfo cachedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	private String text = null;
	private String title = null;

	private NoticeInfo() {
	}

	public static synchronized NoticeInfo instance() {
		if (cachedInstance == null) {
			cachedInstance = new NoticeInfo();
		}
		return cachedInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public boolean parseStr(String res) {
		// Replaces the shared instance with the parsed object, and earlier references keep their
		// old values. Unlike GameStats, there is no reset first.
		cachedInstance = JSON.parseObject(res, NoticeInfo.class);
		// Only the code "00" counts as success; an empty body parses to null and fails.
		return cachedInstance != null && "00".equals(cachedInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
