/*
 * Runs on the home screen's handler and calls backgroundAlpha(false) once the popup has closed.
 */
package com.obsalia.xttz.ota.circle;

class PopupDismissRunnable implements Runnable{

    final PopupDismissListener dismissListener;
    PopupDismissRunnable(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void run() {

        dismissListener.homeActivity.backgroundAlpha(false);
    }
}
