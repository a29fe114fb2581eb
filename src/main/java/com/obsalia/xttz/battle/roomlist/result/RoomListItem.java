package com.obsalia.xttz.battle.roomlist.result;

import com.obsalia.xttz.util.JoinStatus;
import com.obsalia.xttz.util.ViewerSide;

/**
 * One room in the list, filled by the JSON parser through these setters. Numbers the reply omits
 * stay 0, and createUser stays null.
 */
public class RoomListItem {

	private long roomId = 0;
	private int bonus = 0;
	private int cost = 0;
	private String createUser = null;
	private int pkPeriod = 0;
	private int entryCount = 0;
	private int currentCount = 0;
	/**
	 * When the reply omits them, isMyRoom stays Other and isJoin stays Not_Join.
	 */
	private ViewerSide isMyRoom = ViewerSide.Other;
	private JoinStatus isJoin = JoinStatus.Not_Join;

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
	 * @return the entryCount
	 */
	public int getEntryCount() {
		return entryCount;
	}

	/**
	 * 自己是否参与了该对战
	 * 
	 * @return the isJoin
	 */
	public JoinStatus getIsJoin() {
		return isJoin;
	}

	public ViewerSide getIsMyRoom() {
		return isMyRoom;
	}

	/**
	 * @return the pkPeriod
	 */
	public int getPkPeriod() {
		return pkPeriod;
	}

	/**
	 * @return the roomId
	 */
	public long getRoomId() {
		return roomId;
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
	 * @param entryCount
	 *            the entryCount to set
	 */
	public void setEntryCount(int entryCount) {
		this.entryCount = entryCount;
	}

	/**
	 * @param isJoin
	 *            the isJoin to set
	 */
	public void setIsJoin(JoinStatus isJoin) {
		// There is no null check, so a null set here is returned as is by getIsJoin.
		this.isJoin = isJoin;
	}

	public void setIsMyRoom(ViewerSide isMyRoom) {
		// There is no null check, so a null set here is returned as is by getIsMyRoom.
		this.isMyRoom = isMyRoom;
	}

	/**
	 * @param pkPeriod
	 *            the pkPeriod to set
	 */
	public void setPkPeriod(int pkPeriod) {
		this.pkPeriod = pkPeriod;
	}

	/**
	 * @param roomId
	 *            the roomId to set
	 */
	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}
}
