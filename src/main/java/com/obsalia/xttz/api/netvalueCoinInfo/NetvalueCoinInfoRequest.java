/*
 * Posts a user id to the net-value coin info endpoint and routes the reply through
 * NetvalueCoinInfoCallback to the listener given in setListener.
 */
package com.obsalia.xttz.api.netvalueCoinInfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.netvalueCoinInfo.params.NetvalueCoinInfoParams;
import com.obsalia.xttz.http.RequestHelper;

public class NetvalueCoinInfoRequest {
	long requestId = 0;
	RequestListener listener = null;
	
	private NetvalueCoinInfoParams params = null;
	
	public int request() {
		return RequestHelper.post("/rest/stockTrade/getNetvalueCoinInfo", params.parseData2RequestParams(), new NetvalueCoinInfoCallback(this));
	}
	
	public void setListener(long request, RequestListener listener) {
		this.requestId = request;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource param) {
		// The cast throws ClassCastException if given any other RequestParamsSource type.
		this.params = (NetvalueCoinInfoParams) param;
	}
}
