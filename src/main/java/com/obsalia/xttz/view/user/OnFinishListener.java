/*
 * Callback interface with a single method that signals some work has completed.
 */
package com.obsalia.xttz.view.user;

public interface OnFinishListener {
    void onFinish();
}
