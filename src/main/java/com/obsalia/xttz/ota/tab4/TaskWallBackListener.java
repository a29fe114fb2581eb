/*
 * Back-button listener for OTATaskWall that pops the current activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class TaskWallBackListener implements View.OnClickListener {

    final OTATaskWall owner;

    TaskWallBackListener(OTATaskWall owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.app.getActManager().popActivity();
    }
}
