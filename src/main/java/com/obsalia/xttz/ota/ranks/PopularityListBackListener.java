/*
 * Closes the OTAPopularityList screen when its back control is clicked by calling popActivity on
 * the app's activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class PopularityListBackListener implements View.OnClickListener {
    final OTAPopularityList activity;

    PopularityListBackListener(OTAPopularityList otapopularitylist) {
        this.activity = otapopularitylist;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
