/*
 * Posts the coin-record query to /rest/leverage/queryLeverageCoinRecord without parameters,
 * passing itself to CoinRecordListener so the reply reaches the listener set by setListener.
 */
package com.obsalia.xttz.leverage.coinrecord.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class CoinRecordRequest {

	RequestListener listener = null;
	long requestId = 0;
	
	public int request() {
		return RequestHelper.post("/rest/leverage/queryLeverageCoinRecord", null,
				new CoinRecordListener(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.listener = listener;
		this.requestId = requestId;
	}

	/**
	 * No inputs are sent, so the parameter is discarded.
	 */
	public void setParameter(RequestParamsSource parameter) {
		
	}

}
