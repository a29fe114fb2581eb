/*
 * Receives the string reply of the apply-for-invest-model request and reports the outcome to the
 * owning request's listener, tagged with that request's requestId.
 */
package com.obsalia.xttz.invest.request;

import com.obsalia.xttz.invest.response.ResultStatusResponse;
import com.obsalia.xttz.http.StringCallback;

public class ApplyForInvestModelHandler extends StringCallback{
	final ApplyForInvestModelRequest owner;
	
	public ApplyForInvestModelHandler(ApplyForInvestModelRequest owner){
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// On a transport failure, the status code and body are passed on unchanged.
		owner.listener.requestFaield(owner.requestId, statusCode, content);
	}
	
	@Override
	public void onSuccess(String content) {
		// The body is parsed into the ResultStatusResponse shared instance, and only error code 00
		// counts as success.
		if(ResultStatusResponse.instance().parseStr(content)){
			owner.listener.requestSuccess(owner.requestId);
		}else{
			// A server-side error is reported with status 200. The message is read back through
			// instance(), which after parseStr is the parsed reply, or a new empty one if parsing
			// gave nothing.
			owner.listener.requestFaield(owner.requestId , 200, ResultStatusResponse.instance().getErrorMsg());
		}
	}
}
