/*
 * Handler that drives the countdown on OTAPay's code button, one step per message with code 1.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.R;

class PayHandler extends Handler {

    final OTAPay owner;

    PayHandler(OTAPay owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each message advances tickCount and shows the count left. Starting from 0, the
                // first message shows 59, and at 59 the next shows 0. The message after that
                // resets the count.
                if (owner.tickCount < 60) {
                    owner.tickCount++;
                    owner.codeButton.setText("重新获取(" + (60 - owner.tickCount) + ")");
                    owner.codeButton.setTextColor(owner.getResources().getColor(R.color.pink));
                } else {
                    // On reset the counter goes back to 0, the button's text and colour are
                    // restored, the button is re-enabled and endSchedule stops further ticks.
                    owner.tickCount = 0;
                    owner.codeButton.setText(owner.getString(R.string.ota_get_code));
                    owner.codeButton.setTextColor(owner.getResources().getColor(R.color.button_color_normal));
                    owner.codeButton.setEnabled(true);
                    owner.endSchedule();
                }
                break;
        }
        // Messages with other codes only reach the base Handler.
        super.handleMessage(msg);
    }
}
