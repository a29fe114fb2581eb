/*
 * Handles the back button of the order detail screen by popping the current activity through the
 * app's activity manager.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
    final OTARandomFinancingDetail activity;
    BackButtonListener(OTARandomFinancingDetail act){
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.app.getActManager().popActivity();
    }
}
