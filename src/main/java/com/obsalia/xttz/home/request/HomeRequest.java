/*
 * Posts version parameters to the getHome path; setParameter must come before request(), and the
 * callback reports to the listener under the id given to setListener.
 */
package com.obsalia.xttz.home.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.home.params.VersionParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class HomeRequest {
	long requestId = -1;
	private VersionParams params = null;
	RequestListener listener = null;
	
	private boolean checkParams() {
		if (null == params) {
			return false;
		}
		return true;
	}
	
	public int request() {
		if (checkParams() == false) {
			HeartBeatLog.output("check param is failed!");
			// -1 means no parameters were set, and nothing is posted.
			return -1;
		}
		return RequestHelper.post("/rest/base/getHome", params.parseData2RequestParams(),
				new HomeCallback(this));
	}
	
	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// A source that is not a VersionParams throws ClassCastException.
		this.params = (VersionParams) params;
		
	}
}
