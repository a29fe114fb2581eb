/*
 * Wraps one fundingcode string and emits it as the only entry of a new RequestParams map, under
 * the key fundingcode.
 */
package com.obsalia.xttz.request;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：fundingcode
 */
public class FundingCodeQueryRequest implements RequestParamsSource {

	public String getFundingcode() {
		return fundingcode;
	}

	private String fundingcode;

	@Override
	public RequestParams parseData2RequestParams() {
		// The stored value is handed to put unchecked; it is null if the setter was never called.
		RequestParams param = new RequestParams();
		param.put("fundingcode", getFundingcode());
		return param;
	}

	public void setFundingcode(String fundingcode) {
		this.fundingcode = fundingcode;
	}

}
