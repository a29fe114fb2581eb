/*
 * Supplies the begin and end bounds of a subscription-list request as two string form fields.
 */
package com.obsalia.xttz.api.trade.action.subscription.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class SubscriptionListParams implements RequestParamsSource {

	private int begin = 0;
	private int end = 0;

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Ints are sent as decimal text, so begin 0 and end 20 give begin="0" and end="20"; fields
		// never set go out as "0".
		params.put("begin", "" + getBegin());
		params.put("end", "" + getEnd());
		return params;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}

}
