/*
 * Ends a pull-down header refresh on the answer fragment and, when a user view exists, asks it to
 * reload user info.
 */
package com.obsalia.xttz.ota.tab4;

class HeaderRefreshRunnable implements Runnable {

    final AnswerFragment host;

    HeaderRefreshRunnable(AnswerFragment host) {
        this.host = host;
    }


    @Override
    public void run() {
        host.refreshView.onHeaderRefreshComplete();
        if (host.userView != null)
            host.userView.requestUserInfo();
    }
}
