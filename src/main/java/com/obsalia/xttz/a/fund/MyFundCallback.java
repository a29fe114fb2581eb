/*
 * Parses the my-fund reply into FundDetailResponse and reports success or failure to the owning
 * request's listener, which must be non-null.
 */
package com.obsalia.xttz.a.fund;

import com.obsalia.xttz.product.response.FundDetailResponse;
import com.obsalia.xttz.http.StringCallback;

public class MyFundCallback extends StringCallback {
	final MyFundRequest owner;

	public MyFundCallback(MyFundRequest request) {
		owner = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		owner.listener.requestFaield(owner.requestTag, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (FundDetailResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.requestTag);
		} else {
			// 200 is passed because the transport succeeded; the message is read from
			// FundDetailResponse after parsing.
			owner.listener.requestFaield(owner.requestTag, 200, FundDetailResponse.instance().getErrorMsg());
		}
	}
}
