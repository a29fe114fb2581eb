package com.obsalia.xttz.battle.roomlist.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * Singleton that holds the last room-list reply. parseStr swaps in a new object, so read it
 * through instance() afterwards.
 */
public class RoomListResult extends BaseResponse {

	private static RoomListResult sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	private long endTime = 0;
	private List<RoomListItem> roomInfoList = null;

	private RoomListResult() {

	}

	/**
	 * 该类为单例类，故给出一个单例实例
	 * 
	 * @return A singleton instance
	 */
	public synchronized static RoomListResult instance() {
		if (sharedInstance == null)
			sharedInstance = new RoomListResult();
		return sharedInstance;
	}

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return endTime;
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
	 * @return the roomInfoList
	 */
	public List<RoomListItem> getRoomInfoList() {
		// Null until a reply with the list has been parsed.
		return roomInfoList;
	}

	@Override
	public boolean parseStr(String strResponse) {
		// Only the exact code "00" counts as success. Older references from instance() keep the
		// previous list.
		RoomListResult parsed = JSON.parseObject(strResponse, RoomListResult.class);
		if (parsed == null)
			return false;
		sharedInstance = parsed;
		if ("00".equals(sharedInstance.getErrorCode()))
			return true;
		else
			return false;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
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
	 * @param roomInfoList
	 *            the roomInfoList to set
	 */
	public void setResults(List<RoomListItem> roomInfoList) {
		// The parser fills the list through this setter, so its JSON property is results, not
		// roomInfoList.
		this.roomInfoList = roomInfoList;
	}
}
