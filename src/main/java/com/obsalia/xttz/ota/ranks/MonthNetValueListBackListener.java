/*
 * Closes the OTAMonthNetValueList screen when its back control is clicked by calling popActivity
 * on the app's activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class MonthNetValueListBackListener implements View.OnClickListener {
    final OTAMonthNetValueList activity;

    MonthNetValueListBackListener(OTAMonthNetValueList otamonthnetvaluelist) {
        this.activity = otamonthnetvaluelist;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
