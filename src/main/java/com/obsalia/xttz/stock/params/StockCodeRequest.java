/*
 * Builds request parameters for a stock code. parseData2RequestParams adds the "code" key only
 * when a code has been set, and otherwise returns empty parameters.
 */
package com.obsalia.xttz.stock.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class StockCodeRequest implements RequestParamsSource {
	private String code = null;

	public String getCode() {
		return code;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams requestParams = new RequestParams();
		if (getCode() != null) {
			requestParams.put("code", getCode());
		}
		return requestParams;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
