/*
 * Carries an action id and detail text and flattens them into string request parameters named
 * actionId and detail.
 */
package com.obsalia.xttz.stockaction.detail.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ActionDetailParams implements RequestParamsSource {
	private long actionId = 0;
	private String detail = null;
	
	public long getActionId() {
		return actionId;
	}

	public String getDetail() {
		return detail;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		
		params.put("actionId", getActionId() + "");
		// String concatenation turns a null detail into the text "null", and an actionId of 0 is
		// sent as "0".
		params.put("detail", getDetail() + "");
				
		return params;
	}

	public void setActionId(long actionId) {
		this.actionId = actionId;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
