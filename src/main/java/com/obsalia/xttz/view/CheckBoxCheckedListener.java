/*
 * Checkbox listener that copies each checked-state change into the shared dialog parameters'
 * checked flag, so code that reads those parameters sees the box's current state.
 */
package com.obsalia.xttz.view;

import android.widget.CompoundButton;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CustomDialog dialog;
    final DialogParams params;

    CheckBoxCheckedListener(CustomDialog dialog, DialogParams params) {
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        params.checked = isChecked;
    }

}
