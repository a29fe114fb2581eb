/*
 * Closes the circle home screen on click by popping the top activity from the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class HomeBackClickListener implements View.OnClickListener {

    final OTACircleHome homeActivity;
    HomeBackClickListener(OTACircleHome homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View v) {

        homeActivity.app.getActManager().popActivity();
    }
}
