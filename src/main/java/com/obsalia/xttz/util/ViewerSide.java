/*
 * Tells whether the page being viewed belongs to another user or to the viewer.
 */
package com.obsalia.xttz.util;

/**
 * 浏览的页面是自己，还是别人
 */
public enum ViewerSide {

    Other,
    Me
}
