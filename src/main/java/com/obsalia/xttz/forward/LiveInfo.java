/*
 * Serializable data holder for one live entry: a numeric id, text fields, image links, a scale
 * string, support and view counts, two integer type codes, a URL and a list of LiveVideoInfo
 * items. The constructor starts every field at zero or null. Each getter and setter only returns
 * or stores its field, with no checks or copies.
 */
package com.obsalia.xttz.forward;

import java.io.Serializable;
import java.util.List;

public class LiveInfo implements Serializable {
    private long id;
    private String detail;
    private String name;
    private String image;
    private String smallImage;
    private String scale;
    private int supportCount;
    private int viewCount;
    private int type;
    private String url;
    private int videoType;
    private List<LiveVideoInfo> groupInfoList;

    /**
     * These values match the defaults Java already gives the fields. A mapper can build an empty
     * instance here and then fill it through the setters.
     */
    public LiveInfo() {
        id = 0;
        detail = null;
        name = null;
        image = null;
        smallImage = null;
        scale = null;
        supportCount = 0;
        viewCount = 0;
        type = 0;
        url = null;
        videoType = 0;
        groupInfoList = null;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself, which stays null until setGroupList is called.
     */
    public List<LiveVideoInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getScale() {
        return scale;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * The setter name differs from the getter name, so a bean mapper that goes by setter names
     * fills this list from a property called groupList, not groupInfoList.
     */
    public void setGroupList(List<LiveVideoInfo> groupList) {
        this.groupInfoList = groupList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

}
