/*
 * Keeps the logged-in user's profile and game statistics in one lazily created process-wide
 * instance. Login data arrives through setLoginUserInfo, which copies only the UserInfo fields
 * that are non-zero or non-null, so a partial update keeps earlier values. Game results accumulate
 * through addGameTotalProfit, and getGameProfitRate divides the running total by the game count.
 * Only instance() is synchronized; the getters and setters use no locking.
 */
package com.obsalia.xttz.util;

import com.obsalia.xttz.api.login.params.LoginParams;

public class UserProfile {
    /**
     * Created by the first instance() call; no code here resets it.
     */
    private static UserProfile instance = null;
    private long   userID      = 0;
    private String userName    = null;
    private String signature   = null;
    private int    userLevel = 0;
    private double netvalue   = 0;
    private String iconid     = null;
    private int    totalBeans = 0;
    private String nickName   = null;
    private String remark     = null;
    /**
     * Stays -1 until setIsSign stores a value.
     */
    private int isSign = -1;
    private int groupCount;
    private double topScore          = 0.0;
    private LoginParams loginParam = null;
    private int    topUserLevel;
    /**
     * 游戏总次数与总盈亏
     */
    private int gameTotalTimes;
    private double gameTotalProfit;

    /**
     * Private so that objects come only from instance().
     */
    private UserProfile() {

        groupCount = 0;
    }

    /**
     * Private, so the id changes only through setLoginUserInfo and only to a non-zero value.
     */
    private void setUserID(long userId) {
        this.userID = userId;
    }

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized UserProfile instance() {
        if (null == UserProfile.instance) {
            UserProfile.instance = new UserProfile();
        }
        return UserProfile.instance;
    }

    /**
     * Each call counts one game and widens the float to double; profits 10 and -4 give a total of
     * 6 over 2 games.
     */
    public void addGameTotalProfit(float profit) {
        this.gameTotalProfit += profit;
        this.gameTotalTimes++;
    }

    /**
     * Average profit per game, 0 when no game is counted; the example above gives 3.0.
     */
    public double getGameProfitRate() {
        if (0 == gameTotalTimes) {
            return 0;
        }
        return gameTotalProfit / gameTotalTimes;
    }

    public double getGameTotalProfit() {
        return gameTotalProfit;
    }

    public String getIconid() {
        return iconid;
    }

    public int getIsSign() {
        return isSign;
    }

    public LoginParams getLoginParam() {
        return loginParam;
    }

    public double getNetvalue() {
        return netvalue;
    }

    public String getSignature() {
        return signature;
    }

    public double getTopScore() {
        return topScore;
    }

    public int getTopUserLevel() { return topUserLevel; }

    public int getTotalBeans() {
        return totalBeans;
    }

    public long getUserID() {
        return userID;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the total but raises a zero count to 1, so the rate then equals the total instead of
     * 0; calling setGameTotalTimes first keeps any non-zero count.
     */
    public void setGameTotalProfit(double gameTotalProfit) {
        this.gameTotalProfit = gameTotalProfit;
        if (this.gameTotalTimes == 0) {
            this.gameTotalTimes = 1;
        }
    }

    public void setGameTotalTimes(int gameTotalTimes) {
        this.gameTotalTimes = gameTotalTimes;
    }

    public void setIconid(String iconid) {
        this.iconid = iconid;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLoginParam(LoginParams loginParam) {
        this.loginParam = loginParam;
    }

    public void setLoginUserInfo(UserInfo userInfo) {
        // A 0 or null field means "no value", so money 0 or level 0 can't be applied here; use
        // setTotalBeans or setUserLevel directly.
        if (0 != userInfo.getUserId()) {
            this.setUserID(userInfo.getUserId());
        }
        if (null != userInfo.getSign()) {
            this.setSignature(userInfo.getSign());
        }
        if (null != userInfo.getUserName()) {
            this.setUserName(userInfo.getUserName());
        }
        if (null != userInfo.getIcon()) {
            this.setIconid(userInfo.getIcon());
        }
        if (0 != userInfo.getMoney()) {
            this.setTotalBeans(userInfo.getMoney());
        }
        if (0 != userInfo.getUserLevel()) {
            this.setUserLevel(userInfo.getUserLevel());
        }
        if (0 != userInfo.getTopUserLevel()) {
            this.setTopUserLevel(userInfo.getTopUserLevel());
        }
    }

    public void setNetvalue(double netvalue) {
        this.netvalue = netvalue;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Keeps the maximum: 80 then 60 leaves 80, and since it starts at 0.0 a negative score is
     * never stored.
     */
    public void setTopScore(double score) {
        if (score > this.topScore) {
            this.topScore = score;
        }
    }

    public void setTopUserLevel(int topUserLevel) { this.topUserLevel = topUserLevel; }

    public void setTotalBeans(int totalBeans) {
        this.totalBeans = totalBeans;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
