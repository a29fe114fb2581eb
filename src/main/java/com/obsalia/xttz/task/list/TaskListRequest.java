/*
 * Posts a task-list request that carries no parameters. setListener stores the id and the listener
 * that TaskListCallback reports to. setParameter accepts an argument but ignores it.
 */
package com.obsalia.xttz.task.list;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 获取任务列表请求类
 */
public class TaskListRequest {
	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		String methodName = "/rest/other/getTaskList";
		// Null is passed as the parameters, since this request sends none.
		return RequestHelper.post(methodName, null, new TaskListCallback(this));
	}

	public void setListener(long id, RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {

	}

}
