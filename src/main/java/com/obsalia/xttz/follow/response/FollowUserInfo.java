/*
 * Plain data holder for one user entry in a follow list, filled through its setters during JSON
 * deserialization and read through its getters. Each field starts at a neutral default of zero,
 * null or No_Attention. An entry whose body lacks a key therefore keeps that default instead of
 * failing to parse.
 */
package com.obsalia.xttz.follow.response;

import com.obsalia.xttz.util.RelationType;

public class FollowUserInfo {
    private long userId = 0;
    private String userAlias = null;
    private int level = 0;
    private int topUserLevel = 0;
    private String signature = null; 
    private String iconId = null;
    /**
     * Starts as No_Attention, the same default the follow-list request parameters use, so an entry
     * without a follow key reads as no relation.
     */
    private RelationType follow = RelationType.No_Attention;
    private int isNew = 0;
    
    public RelationType getFollow() {
        return follow;
    }
    
    public String getIconId() {
        return iconId;
    }
    
    public int getIsNew() {
        return isNew;
    }
    
    public int getLevel() {
        return level;
    }
    
    public String getSignature() {
        return signature;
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
    
    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
    
    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    public void setSignature(String signature) {
        this.signature = signature;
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
