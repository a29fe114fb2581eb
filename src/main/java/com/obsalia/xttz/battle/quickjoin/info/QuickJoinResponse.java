/*
 * Holds the reply to the quick-join request: an error code and message plus the joined room's
 * figures, its creating user and an end time. As in the other battle responses, one static
 * instance is shared, and each parseStr call replaces it. The difference is that after a non-null
 * string the instance is never left null.
 */
package com.obsalia.xttz.battle.quickjoin.info;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class QuickJoinResponse extends BaseResponse {
	
	private static QuickJoinResponse singleton = null;
	
	private QuickJoinResponse() {
	}
	
	/**
	 * 单例模式实现
	 * @return 对象实例
	 */
	public static synchronized QuickJoinResponse instance() {
		if (null == singleton) {
			singleton = new QuickJoinResponse();
		}
		
		return singleton;
	}
	
	@Override
	public boolean parseStr(String str) {
		boolean bRet = true;
		if (null == str) {
			bRet = false;
		} else {
			// The freshly parsed object becomes the shared instance, so values from an earlier
			// reply do not carry over.
			singleton = JSON.parseObject(str, QuickJoinResponse.class);
			if (null == singleton) {
				// Falling back to an empty object keeps instance() non-null. With errorCode still
				// null, the check below then returns false, and the callback reports a null error
				// message.
				singleton = new QuickJoinResponse();
			}
			// Success requires exactly "00"; for example, a reply carrying "01" or no code at all
			// yields false while its other fields stay readable.
			if (!"00".equals(singleton.getErrorCode())) {
				bRet = false;
			}
		}
		return bRet;
	}
	
	private String errorCode = null;
	private String errorMsg = null;
	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	/**
	 * These fields keep their defaults of 0 or null when the reply omits the matching key, so a
	 * zero here cannot be told apart from a missing value.
	 */
	private int bonus = 0;
	private int cost = 0;
	private String createUser = null;
	private int currentCount = 0;
	private int entryCount = 0;
	private int pkPeriod = 0;
	private long roomId = 0;
	
	public int getBonus() {
		return bonus;
	}
	public int getCost() {
		return cost;
	}
	public String getCreateUser() {
		return createUser;
	}
	public int getCurrentCount() {
		return currentCount;
	}
	public int getEntryCount() {
		return entryCount;
	}
	public int getPkPeriod() {
		return pkPeriod;
	}
	public long getRoomId() {
		return roomId;
	}
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCurrentCount(int currentCount) {
		this.currentCount = currentCount;
	}
	public void setEntryCount(int entryCount) {
		this.entryCount = entryCount;
	}
	public void setPkPeriod(int pkPeriod) {
		this.pkPeriod = pkPeriod;
	}
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}
	
	/**
	 * Filled by the same parse as the room fields.
	 */
	private long endTime = 0;
	
	public long getEndTime() {
		return endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

}
