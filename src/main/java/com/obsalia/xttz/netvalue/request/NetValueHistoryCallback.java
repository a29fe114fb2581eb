/*
 * Reports a net value history post to the listener of its NetValueHistoryRequest, using the shared
 * NetValueHistoryResponse to decide whether a 200 body counts as success.
 */
package com.obsalia.xttz.netvalue.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.netvalue.response.NetValueHistoryResponse;
import com.obsalia.xttz.http.StringCallback;

public class NetValueHistoryCallback extends StringCallback {

	final NetValueHistoryRequest request;
	
	public NetValueHistoryCallback(NetValueHistoryRequest r) {
		request = r;
	}
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// A null listener fails instanceof, so no notification is sent.
		if(request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		// parseStr swaps the singleton, so instance() is called again below to read the newly
		// parsed error message.
		if(NetValueHistoryResponse.instance().parseStr(content)) {
			if(request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.requestId);
			}
		}else {
			if(request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.requestId, 200, 
						NetValueHistoryResponse.instance().getErrorMsg());
			}
		}
	}

}
