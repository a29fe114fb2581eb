/*
 * Plain mutable holder for a user's id, level, image string and bitmap. It has no validation and
 * no logic. Numeric fields read 0 and references read null until their setters are called.
 */
package com.obsalia.xttz.view.user.profile;

import android.graphics.Bitmap;

public class UserProfile {
    private Bitmap bitmap;
    private int topUserLevel;
    private long userId;
    private String userImage;

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getTopUserLevel() {
        return this.topUserLevel;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUserImage() {
        return this.userImage;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTopUserLevel(int topUserLevel) {
        this.topUserLevel = topUserLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
