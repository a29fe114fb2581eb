/*
 * Runs the countdown on the resend-code button, treating each message with what 1 as one tick. It
 * changes the button's text and colour, so the looper passed in must be the UI thread's.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.R;

class CountdownHandler2 extends Handler {

	final OTABindPhone phone;

	CountdownHandler2(final OTABindPhone bindPhone, Looper looper) {
		super(looper);
		phone = bindPhone;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// attempts runs from 0 to 60. The tick that makes it 1 shows 59 and the tick that
			// makes it 60 shows 0. The next tick resets it to 0, restores the label and colour,
			// re-enables the button and calls endSchedule.
			if (phone.attempts < 60) {
				phone.attempts++;
				phone.sendCodeButton.setText("重新获取("
						+ (60 - phone.attempts) + ")");
				phone.sendCodeButton.setTextColor(phone.getResources().getColor(
						R.color.text_press_color));
			} else {
				phone.attempts = 0;
				phone.sendCodeButton.setText(phone.getString(R.string.sendcode));
				phone.sendCodeButton.setTextColor(phone.getResources().getColor(
						R.color.text_normal_color));				
				phone.sendCodeButton.setEnabled(true);
				phone.endSchedule();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
