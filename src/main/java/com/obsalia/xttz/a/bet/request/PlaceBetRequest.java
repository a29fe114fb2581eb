/*
 * Submits a bet built from a BetRecordParam and routes the reply through a PlaceBetHandler.
 * setParameter must run before request(), and setListener before the reply arrives.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.bet.param.BetRecordParam;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class PlaceBetRequest {
	long requestId = -1;
	private BetRecordParam parameter = null;
	RequestListener listener = null;

	private boolean hasParameter() {
		return parameter != null;
	}
	
	public int request() {
		// 尚未设置请求参数
		if (!hasParameter()) {
			HeartBeatLog.output("check param is failed!");
			// Without a parameter nothing is sent and no listener callback follows; the caller
			// sees only -1.
			return -1;
		}

		return RequestHelper.post("/rest/indexGuess/userDoBet", parameter.parseData2RequestParams(), new PlaceBetHandler(this));
	}

	public void setListener(long id, RequestListener lis) {
		requestId = id;
		listener = lis;
	}

	public void setParameter(RequestParamsSource para) {
		// The cast fails with ClassCastException unless a BetRecordParam is passed.
		parameter = (BetRecordParam)para;
	}
}
