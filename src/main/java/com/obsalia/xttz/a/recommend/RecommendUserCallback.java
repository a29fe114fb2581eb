/*
 * Parses the recommend-user reply into the shared StarPersonResponse and reports it to the owning
 * request's listener, skipping notification when none is set.
 */
package com.obsalia.xttz.a.recommend;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.a.starperson.StarPersonResponse;
import com.obsalia.xttz.http.StringCallback;

class RecommendUserCallback extends StringCallback{

	final RecommendUserRequest owner;
	
	RecommendUserCallback(RecommendUserRequest request){
		owner = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String errString) {
		// instanceof is also false for null, so a missing listener silently drops the result.
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.requestTag, statusCode, errString);
		}
	}

	@Override
	public void onSuccess(String resultString) {
		if(StarPersonResponse.instance().parseStr(resultString)){
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestSuccess(owner.requestTag);
			}
		}else{
			if (owner.listener instanceof RequestListener) {
				// The message is read from the instance that parseStr just installed; 200 marks a
				// delivered reply that did not parse as success.
				owner.listener.requestFaield(owner.requestTag, 200,StarPersonResponse.instance().getErrorMsg());	
			}
		}
	}

}
