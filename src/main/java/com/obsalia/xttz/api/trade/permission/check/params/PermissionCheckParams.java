/*
 * Carries the current user id for the permission-check request, sent as one string form field.
 */
package com.obsalia.xttz.api.trade.permission.check.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class PermissionCheckParams implements RequestParamsSource {
	private long currentUserId = 0;

	public long getCurrentUserId() {
		return currentUserId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// An id of 42 is sent as currentUserId="42"; if the id is never set, 0 is sent.
		params.put("currentUserId", "" + getCurrentUserId());
		return params;
	}

	public void setCurrentUserId(long currentUserId) {
		this.currentUserId = currentUserId;
	}

}
