/*
 * Posts the support-info query for one stock. setParameter must receive StockIdParams before
 * request() is called, and SupportInfoCallback reads the tag and listener from setListener when
 * the reply comes back.
 */
package com.obsalia.xttz.userstock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.userstock.params.StockIdParams;

/**
 * 功能描述:获取支持、反对及评论数
 * 请求方法:/rest/userStock/getSupportInfo
 */
public class SupportInfoRequest {

	long tag = 0;

	private StockIdParams params = null;// params
	
	RequestListener listener = null;

	public int request() {

		// A missing setParameter call makes this throw NullPointerException.
		RequestParams requestParams = params.parseData2RequestParams();
		return RequestHelper.post("/rest/userStock/getSupportInfo", requestParams,
				new SupportInfoCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.tag = tag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource input) {

		// Any other RequestParamsSource type fails here with ClassCastException.
		this.params = (StockIdParams) input;

	}

}
