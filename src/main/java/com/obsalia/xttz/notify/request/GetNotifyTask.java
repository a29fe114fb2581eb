/*
 * Posts a notification-count request to "/rest/base/getNotify" with no parameters and hands the
 * reply to a GetNotifyCallback bound to this task.
 */
package com.obsalia.xttz.notify.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 消息数量获取Task
 */
public class GetNotifyTask {

	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/base/getNotify", 
				null, new GetNotifyCallback(this));
	}
	
	public void setListener(long rid, RequestListener l) {
		this.requestId = rid;
		this.listener = l;
	}

	/**
	 * Does nothing: request always posts null parameters, so any source passed here is ignored.
	 */
	public void setParameter(RequestParamsSource p) {}
}
