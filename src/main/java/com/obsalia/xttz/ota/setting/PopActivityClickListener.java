/*
 * Click handler that asks the owner app's activity manager to pop the current activity. The
 * clicked view is ignored.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class PopActivityClickListener implements View.OnClickListener {
    final OTASetting owner;

    PopActivityClickListener(OTASetting arg3) {
        super();
        this.owner = arg3;
    }

    @Override
    public void onClick(View arg2) {
        this.owner.app.getActManager().popActivity();
    }
}
