/*
 * Serializable data holder for one video item, as held in LiveInfo's group list: id, author, name,
 * image links, scale string, URL and an integer video type. The constructor starts every field at
 * zero or null, and each accessor only stores or returns its field.
 */
package com.obsalia.xttz.forward;

import java.io.Serializable;

public class LiveVideoInfo implements Serializable {
    private long id;
    private String author;
    private String name;
    private String image;
    private String smallImage;
    private String scale;
    private String url;
    private int videoType;

    /**
     * Same values as the Java defaults; this gives mappers an explicit no-argument constructor.
     */
    public LiveVideoInfo() {
        id = 0;
        author = null;
        name = null;
        image = null;
        smallImage = null;
        scale = null;
        url = null;
        videoType = 0;
    }

    public String getAuthor() {
        return author;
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

    public String getUrl() {
        return url;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

}
