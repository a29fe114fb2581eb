/*
 * Carries one fundingcode string and emits it as the single request parameter fundingcode.
 */
package com.obsalia.xttz.request;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：fundingcode
 *
 */
public class FundingCodeRequest implements RequestParamsSource {

	public String getFundingcode() {
		return fundingcode;
	}

	private String fundingcode;

	@Override
	public RequestParams parseData2RequestParams() {
		// A fresh map is built on each call, so a later setter call affects only maps built after
		// it; an unset code is passed as null.
		RequestParams param = new RequestParams();
		param.put("fundingcode", getFundingcode());
		return param;
	}

	public void setFundingcode(String fundingcode) {
		this.fundingcode = fundingcode;
	}
}
