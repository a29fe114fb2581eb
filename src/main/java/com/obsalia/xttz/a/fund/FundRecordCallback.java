/*
 * Parses the fund-record reply into ProductListResponse and tells the owner's listener whether it
 * succeeded, under the owner's tag.
 */
package com.obsalia.xttz.a.fund;

import com.obsalia.xttz.product.response.ProductListResponse;
import com.obsalia.xttz.http.StringCallback;

public class FundRecordCallback extends StringCallback {
	final FundRecordRequest owner;

	public FundRecordCallback(FundRecordRequest request) {
		owner = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		owner.listener.requestFaield(owner.requestTag, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (ProductListResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.requestTag);
		} else {
			// instance() is read again after parseStr; 200 marks a reply that arrived but did not
			// parse as success.
			owner.listener.requestFaield(owner.requestTag, 200, ProductListResponse.instance().getErrorMsg());
		}
	}
}
