/*
 * Receives the HTTP outcome of a monthly wealth ranking request, parses the body into the shared
 * NetvalueRankResponse and notifies the listener stored on the request.
 */
package com.obsalia.xttz.rank.netvalue.month;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.netvalue.rank.response.NetvalueRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class NetvalueMonthRankHandler extends StringCallback{
	
	//网络请求
	final NetvalueMonthRankRequest request;
	
	public NetvalueMonthRankHandler(NetvalueMonthRankRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.listenerId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		// The listener is read from the request when the reply arrives, so a setListener call made
		// after request() still takes effect.
		if (NetvalueRankResponse.instance().parseStr(content)) {
			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.listenerId);
			}
		} else {
			if (request.listener instanceof RequestListener) {
				// Failed parsing is reported as status 200 with the parsed error message in place
				// of the raw body.
				request.listener.requestFaield(request.listenerId, 200, NetvalueRankResponse.instance().getErrorMsg());
			}
		}
	}
}
