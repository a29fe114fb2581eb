/*
 * Makes each thread for the countdown task with one fixed name, so it is easy to find in thread
 * dumps; the runnable it is given runs unchanged.
 */
package com.obsalia.xttz.ota.login;

import java.util.concurrent.ThreadFactory;

class CountdownThreadFactory implements ThreadFactory {
    final OTAForgetPwd forgetPwdActivity;

    CountdownThreadFactory(OTAForgetPwd activity){
        this.forgetPwdActivity = activity;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "update text every 30 milli second");
    }
}
