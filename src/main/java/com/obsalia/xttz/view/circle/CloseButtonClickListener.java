/*
 * Handles a tap on the photo by calling popActivity on the app's activity manager, closing the
 * current screen.
 */
package com.obsalia.xttz.view.circle;

import com.obsalia.xttz.component.AppGlobal;

class CloseButtonClickListener implements ImageClickListener {
    final PhotoImageCallback owner;
    CloseButtonClickListener(PhotoImageCallback l) {
        owner = l;
    }

    @Override
    public void onClick() {
        AppGlobal.getInstance().getActManager().popActivity();
    }
}
