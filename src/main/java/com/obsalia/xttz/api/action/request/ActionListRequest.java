/*
 * Posts the action list call with the parameters from setParameter, which must come first;
 * setListener gives the id and listener that the callback reads when the reply arrives.
 */
package com.obsalia.xttz.api.action.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.action.params.ActionListParams;
import com.obsalia.xttz.http.RequestHelper;

public class ActionListRequest {
	private ActionListParams params = null;

	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/action/getActionList", params.parseData2RequestParams(), new ActionListCallback(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		// Any other RequestParamsSource type throws ClassCastException here.
		params = (ActionListParams) paramsSource;
	}
}
