/*
 * Posts a version check to "/version.json" with no parameters and false as the fourth argument,
 * and lets a VersionCheckCallback bound to this task report the result.
 */
package com.obsalia.xttz.version.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 版本检测
 */
public class VersionCheckTask {

	/**
	 * Stays -1 until setListener supplies an id.
	 */
	long requestId = -1;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/version.json", 
				null, new VersionCheckCallback(this), false);
	}

	public void setListener(long rid, RequestListener l) {
		this.requestId = rid;
		this.listener = l;
	}

	/**
	 * Does nothing; the request never sends parameters.
	 */
	public void setParameter(RequestParamsSource p) {
	}

}
