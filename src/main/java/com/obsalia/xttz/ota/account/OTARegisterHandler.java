/*
 * Runs the resend countdown on the main thread. Each message 1 posted by CountdownTask advances
 * owner.countdown and rewrites the code button's text and colour. When the count is already 60, it
 * restores the button and stops the scheduler.
 */
package com.obsalia.xttz.ota.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.R;

class OTARegisterHandler extends Handler {

    private final OTARegister owner;

    OTARegisterHandler(OTARegister otaRegister, Looper mainLooper) {
        super(mainLooper);
        owner = otaRegister;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // 60 second countdown before the code can be requested again
                if (owner.countdown < 60) {
                    owner.countdown += 1;
                    // For example, the first tick takes countdown from 0 to 1 and shows 59 in the
                    // button text. The sixtieth tick takes it to 60 and shows 0.
                    owner.getCodeButton.setText("重新获取(" + (60 - owner.countdown) + ")");
                    owner.getCodeButton.setTextColor(owner.getResources().getColor(R.color.text_timer));
                    break;
                }
                // The sixty-first tick lands here. Resetting to 0 lets the next startSchedule
                // count a full 60 again.
                owner.countdown = 0;
                owner.getCodeButton.setText(owner.getString(R.string.getAuthCode));
                owner.getCodeButton.setTextColor(owner.getResources().getColor(
                        R.color.ui_text_blue_color));
                owner.getCodeButton.setEnabled(true);
                owner.endSchedule();

                break;
        }
        super.handleMessage(msg);
    }

}
