/*
 * Closes the OTATotalNetValueList screen when its back control is clicked by calling popActivity
 * on the app's activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class TotalNetValueListBackListener implements View.OnClickListener {
    final OTATotalNetValueList activity;

    TotalNetValueListBackListener(OTATotalNetValueList ototalnetvaluelist) {
        this.activity = ototalnetvaluelist;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
