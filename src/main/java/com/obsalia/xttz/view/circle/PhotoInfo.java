/*
 * Serializable holder of what PhotoDetailFragment needs to request one image: target width, height
 * and quality, an array of icon ids indexed by position, a user id, and resource ids passed as the
 * default and error images. Being Serializable lets it travel in a fragment's argument Bundle.
 */
package com.obsalia.xttz.view.circle;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private int width = 0;
    private int height = 0;
    private int quality = 0;
    /**
     * Null until set; PhotoDetailFragment indexes it by position, so it must be set and hold that
     * index before a fragment loads.
     */
    private String[] iconIds = null;
    private long userId = 0;
    private int defaultImageResId = 0;
    private int errorImageResId = 0;
    
    public int getDefaultImageResId() {
        return defaultImageResId;
    }

    public int getErrorImageResId() {
        return errorImageResId;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the stored array itself, so changes made to it are seen by this object too.
     */
    public String[] getIconId() {
        return iconIds;
    }
    
    public int getQuality() {
        return quality;
    }

    public long getUserId() {
        return userId;
    }
    public int getWidth() {
        return width;
    }

    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
    }

    public void setErrorImageResId(int errorImageResId) {
        this.errorImageResId = errorImageResId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIconId(String[] iconIds) {
        this.iconIds = iconIds;
    }
    
    public void setQuality(int quality) {
        this.quality = quality;
    }
    
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
