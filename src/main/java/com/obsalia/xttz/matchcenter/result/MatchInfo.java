/*
 * Plain data holder for one match entry in a match center reply, covering its name, award, image
 * and link, its begin and end times, two status codes and a hot flag, all set and read through
 * bean accessors.
 */
package com.obsalia.xttz.matchcenter.result;

public class MatchInfo {

    private long beginTime = 0;
    private String award = null;
    private long endTime = 0;
    /**
     * enrollStatus and matchStatus are raw ints passed through as received; nothing here assigns
     * meaning to their values, and if unset they stay 0.
     */
    private int enrollStatus = 0;
    private int matchStatus = 0;
    private String name = null;
    private String url = null;
    private String image = null;
    /**
     * isHot has no explicit initializer, but as an int field it still defaults to 0 when a reply
     * omits it.
     */
    private int isHot;

    public MatchInfo() {
    }

    public String getAward() {
        return award;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public String getImage() {
        return image;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
