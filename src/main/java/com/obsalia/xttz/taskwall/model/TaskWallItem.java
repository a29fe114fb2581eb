/*
 * Data bean for one task-wall entry: bonus text, status, time, type, experience, a nested
 * TaskWallLink, title, level and description. TaskWallResponse keeps a list of these, set through
 * its setResults.
 */
package com.obsalia.xttz.taskwall.model;

import com.obsalia.xttz.util.RewardTaskType;
import com.obsalia.xttz.util.TaskState;

/**
 * 任务墙中任务类
 *
 */
public class TaskWallItem {
	private String bonusInfo = null;// 奖励信息
	/**
	 * Defaults to TaskState.Default rather than null, so status and type have a value even when
	 * the data omits them.
	 */
	private TaskState status = TaskState.Default;// 任务状态
	/**
	 * A long that defaults to 0 when unset.
	 */
	private long time = 0;// 任务时间
	private RewardTaskType type = RewardTaskType.Default;// 任务类型
	private int exp = 0;// 任务经验
	/**
	 * Null unless link details are set, so callers must check it before reading the title, url or
	 * text.
	 */
	private TaskWallLink info = null;// 任务详细信息
	private String title = null;// 任务标题
	/**
	 * Defaults to 0, the same as TaskParams' default level.
	 */
	private int taskLevel = 0;// 任务层级
	private String detail = null;// 任务描述

	public String getBonusInfo() {
		return bonusInfo;
	}

	public String getDetail() {
		return detail;
	}

	public int getExp() {
		return exp;
	}

	public TaskWallLink getInfo() {
		return info;
	}

	public TaskState getStatus() {
		return status;
	}

	public int getTaskLevel() {
		return taskLevel;
	}

	public long getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public RewardTaskType getType() {
		return type;
	}

	public void setBonusInfo(String bonusInfo) {
		this.bonusInfo = bonusInfo;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public void setInfo(TaskWallLink info) {
		this.info = info;
	}

	public void setStatus(TaskState status) {
		this.status = status;
	}

	public void setTaskLevel(int taskLevel) {
		this.taskLevel = taskLevel;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(RewardTaskType type) {
		this.type = type;
	}

}
