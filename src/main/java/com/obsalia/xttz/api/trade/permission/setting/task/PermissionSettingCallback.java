/*
 * Turns the HTTP outcome of a permission-setting post into a call on the owning task's listener,
 * parsing a successful body through the shared PermissionSettingResponse first.
 */
package com.obsalia.xttz.api.trade.permission.setting.task;

import com.obsalia.xttz.api.trade.permission.setting.response2.PermissionSettingResponse;
import com.obsalia.xttz.http.StringCallback;

public class PermissionSettingCallback extends StringCallback {

	final PermissionSettingTask owner;

	public PermissionSettingCallback(PermissionSettingTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// Transport failures pass the real status code and the raw body through unchanged.
		owner.listener.requestFaield(owner.requestId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (PermissionSettingResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.requestId);
		} else {
			// 200 marks a reply that arrived but was not accepted; the message comes from the
			// object parseStr just stored.
			owner.listener.requestFaield(owner.requestId, 200,
					PermissionSettingResponse.instance().getErrorMsg());
		}
	}

}
