/*
 * Holds the task-wall reply in a shared instance: an error code, an error message and the list of
 * TaskWallItem. parseStr rebuilds the instance from JSON. TaskListCallback then reads the error
 * message from it, and listeners read the task list.
 */
package com.obsalia.xttz.taskwall.model;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

/**
 * 任务墙响应类
 */
public class TaskWallResponse extends BaseResponse {
	private static TaskWallResponse instance = null;// 单例模式
	private String errorCode = null;// 错误码
	private String errorMsg = null;// 错误消息
	/**
	 * Filled through setResults, while read through getTaskWallInfoList.
	 */
	private List<TaskWallItem> taskWallInfoList = null;// 任务列表

	private TaskWallResponse() {
		super();
	}

	// 获取单例方法
	public synchronized static TaskWallResponse instance() {
		if (instance == null) {
			instance = new TaskWallResponse();
		}
		return instance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<TaskWallItem> getTaskWallInfoList() {
		return taskWallInfoList;
	}

	@Override
	public boolean parseStr(String response) {
		// A null body is logged and rejected before parsing, so the current instance stays as it
		// is.
		if (response == null) {
			HeartBeatLog.output("Warning:No Data!");
			return false;
		}
		// The singleton is replaced outright. If parsing yields null the field becomes null, and
		// the next instance() call creates a fresh empty object.
		instance = JSON.parseObject(response, TaskWallResponse.class);
		// Success requires a parsed object whose code is exactly "00".
		if (instance != null && "00".equals(instance.getErrorCode())) {
			return true;
		}
		return false;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResults(List<TaskWallItem> taskWallInfoList) {
		this.taskWallInfoList = taskWallInfoList;
	}
}
