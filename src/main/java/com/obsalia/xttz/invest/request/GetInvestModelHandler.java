/*
 * Receives the string reply of the get-invest-model request, parses it, and reports success or
 * failure to the owning request's listener under its requestId.
 */
package com.obsalia.xttz.invest.request;

import com.obsalia.xttz.invest.response.InvestModelResponse;
import com.obsalia.xttz.http.StringCallback;

public class GetInvestModelHandler extends StringCallback{
	final GetInvestModelRequest owner;
	
	public GetInvestModelHandler(GetInvestModelRequest owner){
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// On a transport failure, the status code and body are passed on unchanged.
		owner.listener.requestFaield(owner.requestId, statusCode, content);
	}
	
	@Override
	public void onSuccess(String content) {
		// Parsing may replace the InvestModelResponse shared instance, and success needs error
		// code 00.
		if(InvestModelResponse.instance().parseStr(content)){
			owner.listener.requestSuccess(owner.requestId);
		}else{
			// If parsing gave nothing, the earlier instance stays in place, so the message read
			// here comes from that earlier reply.
			owner.listener.requestFaield(owner.requestId , 200, InvestModelResponse.instance().getErrorMsg());
		}
	}
}
