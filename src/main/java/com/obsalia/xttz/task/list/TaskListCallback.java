/*
 * Reports the result of a task-list post to the listener stored on its TaskListRequest. A body
 * that TaskWallResponse accepts becomes requestSuccess, and the listener then reads the data from
 * TaskWallResponse.instance(). Transport errors, and bodies that are rejected, become
 * requestFaield.
 */
package com.obsalia.xttz.task.list;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.taskwall.model.TaskWallResponse;
import com.obsalia.xttz.http.StringCallback;

/**
 * 获取任务列表结果回调类
 */
public class TaskListCallback extends StringCallback {
	final TaskListRequest request;

	public TaskListCallback(TaskListRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String msg) {
		// instanceof is false for a null listener, so an unset listener drops the result.
		if (request.listener instanceof RequestListener) {
			((RequestListener) (request.listener)).requestFaield(
					request.requestId, statusCode, msg);
		}
	}

	@Override
	public void onSuccess(String response) {
		if (TaskWallResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener) {
				((RequestListener) (request.listener))
						.requestSuccess(request.requestId);
			}
		} else {
			// Status 200 marks that the HTTP call succeeded but the body reported an error; the
			// message comes from the just-parsed response.
			if (request.listener instanceof RequestListener) {
				((RequestListener) (request.listener)).requestFaield(
						request.requestId, 200, TaskWallResponse.instance()
								.getErrorMsg());
			}
		}
	}

}
