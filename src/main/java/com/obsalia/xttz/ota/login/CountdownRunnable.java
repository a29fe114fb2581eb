/*
 * Each run posts message 1 to the activity's handler, so the button update happens on that
 * handler's looper and not on the calling thread.
 */
package com.obsalia.xttz.ota.login;

class CountdownRunnable implements Runnable {
    final OTAForgetPwd forgetPwdActivity;

    CountdownRunnable(OTAForgetPwd activity) {
        this.forgetPwdActivity = activity;
    }

    @Override
    public void run() {
        forgetPwdActivity.handler.sendEmptyMessage(1);
    }
}
