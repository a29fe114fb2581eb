/*
 * On popup dismissal, posts a PopupDismissRunnable to the home screen's handler instead of
 * restoring the background alpha inline.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final OTACircleHome homeActivity;
    PopupDismissListener(OTACircleHome homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onDismiss() {

        homeActivity.handler.post(new PopupDismissRunnable(this));
    }
}
