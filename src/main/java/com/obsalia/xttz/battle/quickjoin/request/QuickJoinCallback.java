/*
 * Routes the quick-join HTTP outcome to the owning request's listener after parsing the body into
 * the shared QuickJoinResponse.
 */
package com.obsalia.xttz.battle.quickjoin.request;

import com.obsalia.xttz.battle.quickjoin.info.QuickJoinResponse;
import com.obsalia.xttz.http.StringCallback;

public class QuickJoinCallback extends StringCallback {

	final QuickJoinRequest owner;
	
	public QuickJoinCallback(QuickJoinRequest owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// Transport failures forward the HTTP status code and raw body; the Throwable is not
		// passed on.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (QuickJoinResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.listenerId);
		} else {
			// Parse or error-code failures are reported with status 200 and the parsed error
			// message, which is null when the body yielded no object.
			owner.listener.requestFaield(owner.listenerId, 200, QuickJoinResponse.instance().getErrorMsg());			
		}
	}
	
}
