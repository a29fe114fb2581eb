/*
 * Callback that reports a screen change to its implementer as an integer direction.
 */
package com.obsalia.xttz.view;

public interface ScreenChangeListener {
    public void onScreenChange(int direction);
}
