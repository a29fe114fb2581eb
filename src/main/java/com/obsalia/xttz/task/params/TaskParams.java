/*
 * Holds a task type and a task level and turns them into request parameters, both always sent as
 * strings.
 */
package com.obsalia.xttz.task.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.RewardTaskType;

public class TaskParams implements RequestParamsSource {
	private RewardTaskType type = RewardTaskType.Default;// 任务类型
	private int taskLevel = 0;// 任务层级；0为默认

	public TaskParams() {
		super();
	}

	public int getTaskLevel() {
		return taskLevel;
	}

	public RewardTaskType getType() {
		return type;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The enum is sent as its ordinal, so reordering RewardTaskType constants changes the
		// number sent for a type.
		params.put("type", "" + this.getType().ordinal());
		// Sent even when left at its default 0.
		params.put("taskLevel", "" + this.getTaskLevel());
		return params;
	}

	public void setTaskLevel(int taskLevel) {
		this.taskLevel = taskLevel;
	}

	public void setType(RewardTaskType type) {
		this.type = type;
	}
}
