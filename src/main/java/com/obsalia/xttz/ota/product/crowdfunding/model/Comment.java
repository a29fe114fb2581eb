/*
 * A plain data holder for one comment, with a private field and a getter and setter for each
 * value. CVCrowdfundingComment reads it to build one row: userId and iconId go into a UserProfile
 * for the portrait, while alias, detail and timeAgo are shown as text.
 */
package com.obsalia.xttz.ota.product.crowdfunding.model;

/**
 * 评论Model
 */
public class Comment {

    /**
     * 评论内容
     */
    private String detail;

    /**
     * 用户头像Id号
     */
    private String iconId;

    /**
     * 评论Id号
     */
    private long id;

    /**
     * 评论发表时间
     */
    private String timeAgo;

    /**
     * 评论用户
     */
    private String userAlias;

    /**
     * 评论用户Id
     */
    private long userId;

    public String getDetail() {
        return detail;
    }

    /**
     * CVCrowdfundingComment appends this as is to a fixed base image location.
     */
    public String getIconId() {
        return iconId;
    }

    public long getId() {
        return id;
    }

    public String getTimeAgo() {
        return timeAgo;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public long getUserId() {
        return userId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
