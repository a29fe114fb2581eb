package com.obsalia.xttz.room.joined.result;

import com.obsalia.xttz.util.GameStatus;
import com.obsalia.xttz.util.ViewerSide;

import java.util.ArrayList;
import java.util.List;

/**
 * One room in the joined list; fields keep their starting values when the reply leaves them out.
 */
public class JoinedRoomInfo
{
	/** 房间号 */
	private long roomId = 0;
	
	/** 奖池 */
	private int bonus = 0;
	
	/** 报名费 */
	private int cost = 0;
	
	/** 建战者 */
	private String createUser = null;
	
	/** 结束时间 */
	private long endTime = 0;
	
	/** 战斗周期 */
	private int pkPeriod = 0;
	
	/** 名次 */
	private int rank = 0;
	
	/** 反馈次数 */
	private int actCount = 0;
	
	/** 荐股人数 */
	private int entryCount = 0;
	
	/** 状态 */
	private GameStatus status = GameStatus.Default;
	
	/** 是否建战成员 */
	private ViewerSide isMyRoom = ViewerSide.Other;
	
	/** 排名列表 */
	private List<RoomRankEntry> rankListInfo = new ArrayList<RoomRankEntry>();
	
	/**
	 * @return the actCount
	 */
	public int getActCount()
	{
		return actCount;
	}
	
	/**
	 * @return the bonus
	 */
	public int getBonus()
	{
		return bonus;
	}

	/**
	 * @return the cost
	 */
	public int getCost()
	{
		return cost;
	}
	
	/**
	 * @return the createUser
	 */
	public String getCreateUser()
	{
		return createUser;
	}
	
	/**
	 * @return the endTime
	 */
	public long getEndTime()
	{
		// 0 when the reply gives no end time.
		return endTime;
	}
	
	/**
	 * @return the entryCount
	 */
	public int getEntryCount()
	{
		return entryCount;
	}
	
	/**
	 * @return the isMyRoom
	 */
	public ViewerSide getIsMyRoom()
	{
		// Defaults to ViewerSide.Other, never null unless set to null.
		return isMyRoom;
	}
	
	/**
	 * @return the pkPeriod
	 */
	public int getPkPeriod()
	{
		return pkPeriod;
	}
	
	/**
	 * @return the rank
	 */
	public int getRank()
	{
		return rank;
	}
	
	/**
	 * @return the rankListInfo
	 */
	public List<RoomRankEntry> getRankListInfo()
	{
		// Starts as an empty list, but setRankList can replace it with null.
		return rankListInfo;
	}
	
	/**
	 * @return the roomId
	 */
	public long getRoomId()
	{
		return roomId;
	}
	
	/** 获取状态 */
	public GameStatus getStatus()
	{
		// Defaults to GameStatus.Default, never null unless set to null.
		return status;
	}

	/**
	 * @param actCount the actCount to set
	 */
	public void setActCount(int actCount)
	{
		this.actCount = actCount;
	}

	/**
	 * @param bonus the bonus to set
	 */
	public void setBonus(int bonus)
	{
		this.bonus = bonus;
	}

	/**
	 * @param cost the cost to set
	 */
	public void setCost(int cost)
	{
		this.cost = cost;
	}

	/**
	 * @param createUser the createUser to set
	 */
	public void setCreateUser(String createUser)
	{
		this.createUser = createUser;
	}

	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	/**
	 * @param entryCount the entryCount to set
	 */
	public void setEntryCount(int entryCount)
	{
		this.entryCount = entryCount;
	}
	
	/**
	 * @param isMyRoom the isMyRoom to set
	 */
	public void setIsMyRoom(ViewerSide isMyRoom)
	{
		this.isMyRoom = isMyRoom;
	}
	
	/**
	 * @param pkPeriod the pkPeriod to set
	 */
	public void setPkPeriod(int pkPeriod)
	{
		this.pkPeriod = pkPeriod;
	}
	
	/**
	 * @param rank the rank to set
	 */
	public void setRank(int rank)
	{
		this.rank = rank;
	}
	
	/**
	 * @param rankListInfo
	 *            the rankListInfo to set
	 */
	public void setRankList(List<RoomRankEntry> rankListInfo)
	{
		// Stores the given list itself, so later changes to it show through getRankListInfo.
		this.rankListInfo = rankListInfo;
	}
	
	/**
	 * @param roomId
	 *            the roomId to set
	 */
	public void setRoomId(long roomId)
	{
		this.roomId = roomId;
	}
	
	/** 设置状态 */
	public void setStatus(GameStatus status)
	{
		this.status = status;
	}
	
}
