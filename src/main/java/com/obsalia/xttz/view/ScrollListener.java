/*
 * Callback with two events: the end of a scroll with its direction, and scroll progress as an
 * offset.
 */
package com.obsalia.xttz.view;

public interface ScrollListener {
    public void onScrollEnd(int direction);
    public void onScrollStatus(int offset);
}
