package com.obsalia.xttz.view.wheel;

/**
 * Called when the wheel's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
