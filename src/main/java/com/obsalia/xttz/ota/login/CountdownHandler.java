/*
 * Drives the code button's countdown on the looper passed in. Each message with what == 1 adds one
 * to the activity's shared countdownSeconds and shows the seconds left. Once the count has reached
 * 60, the next such message resets the count, restores the button text, re-enables the button and
 * ends the schedule.
 */
package com.obsalia.xttz.ota.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.R;

class CountdownHandler extends Handler {
    final OTAForgetPwd forgetPwdActivity;

    CountdownHandler(OTAForgetPwd activity, Looper looper) {
        super(looper);
        this.forgetPwdActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (forgetPwdActivity.countdownSeconds < 60) {
                    forgetPwdActivity.countdownSeconds += 1;
                    // Shows 60 minus the count, so a count of 15 makes the button read 45.
                    forgetPwdActivity.getCodeButton.setText((60 - forgetPwdActivity.countdownSeconds) + "");
                } else {
                    // The count is reset before endSchedule, so the next countdown starts again
                    // from 60 seconds.
                    forgetPwdActivity.countdownSeconds = 0;
                    forgetPwdActivity.getCodeButton.setText(forgetPwdActivity.getString(R.string.get_code));
                    forgetPwdActivity.getCodeButton.setEnabled(true);
                    forgetPwdActivity.endSchedule();
                }
                break;
        }
        super.handleMessage(msg);
    }
}
