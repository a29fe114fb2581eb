/*
 * Holds a user's id, name, icon, signature, level, top level and money, set and read through plain
 * accessors.
 */
package com.obsalia.xttz.util;

public class UserInfo {
    /**
     * Zero and null defaults act as "not set": UserProfile.setLoginUserInfo skips any field still
     * at 0 or null.
     */
    private long userId = 0;
    /**
     * Has no explicit initializer but, as an int field, still starts at 0 like the others.
     */
    private int topUserLevel;
    private String userName = null;
    private String icon = null;
    private String sign = null;
    private int userLevel = 0;
    private int money = 0;


    public String getIcon() {
        return icon;
    }

    public int getMoney() {
        return money;
    }

    public String getSign() {
        return sign;
    }

    public int getTopUserLevel() { return topUserLevel; }

    public long getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setTopUserLevel(int topUserLevel) { this.topUserLevel = topUserLevel; }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
