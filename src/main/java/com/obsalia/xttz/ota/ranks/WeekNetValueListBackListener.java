/*
 * Closes the OTAWeekNetValueList screen when its back control is clicked by calling popActivity on
 * the app's activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class WeekNetValueListBackListener implements View.OnClickListener {
    final OTAWeekNetValueList activity;

    WeekNetValueListBackListener(OTAWeekNetValueList otaweeknetvaluelist) {
        this.activity = otaweeknetvaluelist;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
