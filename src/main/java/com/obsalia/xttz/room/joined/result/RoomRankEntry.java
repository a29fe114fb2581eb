package com.obsalia.xttz.room.joined.result;

/**
 * 排行榜条目
 * 
 */
public class RoomRankEntry
{
	/** 头像id */
	private String iconId = null;
	
	/** 净盈亏 */
	private double netChange = 0;
	
	/** 昵称 */
	private String userAlias = null;

	/** 用户编号 */
	private long userId = 0;
	
	/** 星VIP等级 */
	private int topUserLevel = 0; 
	
	/**
	 * @return the iconId
	 */
	public String getIconId()
	{
		// iconId and userAlias are null when unset; userId and topUserLevel are 0.
		return iconId;
	}
	
	/**
	 * @return the netChange
	 */
	public double getNetChange()
	{
		// A double, so gains and losses keep their decimals, e.g. -12.5; 0 when absent.
		return netChange;
	}
	
	/**
	 * @return the topUserLevel
	 */
	public int getTopUserLevel()
	{
		return topUserLevel;
	}
	
	/**
	 * @return the userAlias
	 */
	public String getUserAlias()
	{
		return userAlias;
	}
	
	/**
	 * @return the userId
	 */
	public long getUserId()
	{
		return userId;
	}
	
	/**
	 * @param iconId the iconId to set
	 */
	public void setIconId(String iconId)
	{
		this.iconId = iconId;
	}
	
	/**
	 * @param netChange the netChange to set
	 */
	public void setNetChange(double netChange)
	{
		this.netChange = netChange;
	}

	/**
	 * @param topUserLevel the topUserLevel to set
	 */
	public void setTopUserLevel(int topUserLevel)
	{
		this.topUserLevel = topUserLevel;
	}

	/**
	 * @param userAlias the userAlias to set
	 */
	public void setUserAlias(String userAlias)
	{
		this.userAlias = userAlias;
	}
	
	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
}
