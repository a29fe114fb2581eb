package com.obsalia.xttz.battle.roominfo.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

/**
 * Singleton that holds the last room-details reply. Read it through instance() after parseStr,
 * which swaps in a new object. References kept from before still show the previous room.
 */
public class RoomInfoResult extends BaseResponse {

	private static RoomInfoResult sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Each field keeps its default, 0 or null, when the reply omits it. A real 0 then cannot be
	 * told apart from a missing value.
	 */
	private int bonus = 0;
	private int cost = 0;
	private String createUser = null;
	private long endTime = 0;
	private int pkPeriod = 0;
	private int entryCount = 0;
	private int currentCount = 0;

	private RoomInfoResult() {

	}

	/**
	 * 该类为单例类，故给出一个单例实例
	 * 
	 * @return A singleton instance
	 */
	public synchronized static RoomInfoResult instance() {
		if (sharedInstance == null)
			sharedInstance = new RoomInfoResult();
		return sharedInstance;
	}

	/**
	 * @return the bonus
	 */
	public int getBonus() {
		return bonus;
	}

	/**
	 * @return the cost
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return createUser;
	}

	/**
	 * @return the currentCount
	 */
	public int getCurrentCount() {
		return currentCount;
	}

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return endTime;
	}

	/**
	 * @return the entryCount
	 */
	public int getEntryCount() {
		return entryCount;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the pkPeriod
	 */
	public int getPkPeriod() {
		return pkPeriod;
	}

	@Override
	public boolean parseStr(String strResponse) {
		// Success only when errorCode is exactly "00". On any other code, errorMsg holds the text
		// the callback passes to the listener.
		RoomInfoResult parsed = JSON.parseObject(strResponse, RoomInfoResult.class);
		if (parsed == null)
			return false;
		sharedInstance = parsed;
		if ("00".equals(sharedInstance.getErrorCode()))
			return true;
		else
			return false;
	}

	/**
	 * @param bonus
	 *            the bonus to set
	 */
	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * @param cost
	 *            the cost to set
	 */
	public void setCost(int cost) {
		this.cost = cost;
	}

	/**
	 * @param createUser
	 *            the createUser to set
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * @param currentCount
	 *            the currentCount to set
	 */
	public void setCurrentCount(int currentCount) {
		this.currentCount = currentCount;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	/**
	 * @param entryCount
	 *            the entryCount to set
	 */
	public void setEntryCount(int entryCount) {
		this.entryCount = entryCount;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @param pkPeriod
	 *            the pkPeriod to set
	 */
	public void setPkPeriod(int pkPeriod) {
		this.pkPeriod = pkPeriod;
	}

}
