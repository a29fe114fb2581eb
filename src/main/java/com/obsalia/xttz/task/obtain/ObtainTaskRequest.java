/*
 * Posts an obtain-task request: setParameter stores the TaskParams and setListener stores the id
 * and listener. request() sends the parameters with an ObtainTaskCallback that reports back
 * through those fields.
 */
package com.obsalia.xttz.task.obtain;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.task.params.TaskParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 领取任务请求类
 */
public class ObtainTaskRequest {
	long requestId = 0;
	RequestListener listener = null;
	private TaskParams params = null;

	public int request() {
		String methodName = "/rest/other/obtainTask";
		// setParameter must run first; with params still null this throws NullPointerException.
		return RequestHelper.post(methodName, params.parseData2RequestParams(),
				new ObtainTaskCallback(this));
	}

	public void setListener(long id, RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// Throws ClassCastException unless params is a TaskParams.
		this.params = (TaskParams) params;
	}
}
