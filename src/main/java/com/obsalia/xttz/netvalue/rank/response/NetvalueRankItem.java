/*
 * Holds one ranked entry for a single user, filled during JSON binding through its setters: id,
 * alias, icon id, level, top-user level, net value, followed count and follow relation. It has no
 * behaviour of its own. NetvalueRankResponse exposes a list of these entries as its results.
 */
package com.obsalia.xttz.netvalue.rank.response;

import com.obsalia.xttz.util.RelationType;

public class NetvalueRankItem {

    /**
     * Numeric fields stay 0 and strings stay null when the reply omits them, because only setters
     * called during binding change them.
     */
    private int followedCount = 0;
    private double netvalue = 0;
    private String iconId = null;
    private int level = 0;
    private String userAlias = null;
    /**
     * Stays No_Attention unless the reply supplies a follow value that binds to RelationType.
     */
    private RelationType follow = RelationType.No_Attention;
    private long userId = 0;

    private int topUserLevel = 0;


    public RelationType getFollow() {
        return follow;
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public String getIconId() {
        return iconId;
    }

    public int getLevel() {
        return level;
    }

    public double getNetvalue() {
        return netvalue;
    }



	public int getTopUserLevel() {
		return topUserLevel;
	}

	public String getUserAlias() {
        return userAlias;
    }

    public long getUserId() {
        return userId;
    }

    public void setFollow(RelationType follow) {
        this.follow = follow;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }

    public void setNetvalue(double netvalue) {
        this.netvalue = netvalue;
    }

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
