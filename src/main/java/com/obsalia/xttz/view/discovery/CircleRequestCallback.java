/*
 * On success it empties the circle list's items when built with clear set to true, then lets
 * updateFriendsDynamic append the response and refresh the list. Failures leave the list
 * untouched.
 */
package com.obsalia.xttz.view.discovery;

import com.obsalia.xttz.api.RequestListener;

class CircleRequestCallback implements RequestListener {
    final CVHeartCircleList circleList;
    final boolean clearExisting;

    CircleRequestCallback(CVHeartCircleList circleList, boolean clear) {
        this.circleList = circleList;
        this.clearExisting = clear;
    }

    /**
     * 请求完成
     */
    @Override
    public void requestSuccess(long spectime) {
        if (clearExisting) {
            circleList.items.clear();
        }
        circleList.updateFriendsDynamic();
    }

    /**
     * 请求失败
     */
    @Override
    public void requestFaield(long spectime, int code, String msg) {

    }

}
