package com.obsalia.xttz.view;

/**
 * Callback with the switch and its new checked state.
 */
public interface SwitchCheckedListener {
    public void onCheckedChanged(CVSwitch button, boolean isChecked);
}
