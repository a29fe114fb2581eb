/*
 * Carries one fundingitemid string and emits it as the only request parameter, under the key
 * fundingitemid.
 */
package com.obsalia.xttz.request;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：fundingitemid
 */
public class FundingItemIdRequest implements RequestParamsSource {

	public String getFundingitemid() {
		return fundingitemid;
	}

	private String fundingitemid;

	@Override
	public RequestParams parseData2RequestParams() {
		// Nothing is validated here; the stored value, null if never set, goes to put as it is.
		RequestParams param = new RequestParams();
		param.put("fundingitemid", getFundingitemid());
		return param;
	}

	public void setFundingitemid(String fundingitemid) {
		this.fundingitemid = fundingitemid;
	}

}
