/*
 * Posts the permission-setting request with no form parameters and routes the reply to a listener
 * through PermissionSettingCallback. setListener must be called before request().
 */
package com.obsalia.xttz.api.trade.permission.setting.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class PermissionSettingTask {

	/**
	 * 请求的ID。
	 */
	long requestId = 0;
	/**
	 * 请求的监听器。
	 */
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post(
				"/rest/gameUser/getPermissionSetting", null,
				new PermissionSettingCallback(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	/**
	 * Ignores its argument, since request() sends no parameters.
	 */
	public void setParameter(RequestParamsSource parameters) {
	}

}
