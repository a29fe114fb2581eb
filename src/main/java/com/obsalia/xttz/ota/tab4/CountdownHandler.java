/*
 * Drives the SMS resend countdown on the bank-card screen through the given looper. Each message
 * with what 1 advances attempts and updates the button label.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.R;

class CountdownHandler extends Handler {
	final OTABindBankCard card;

	CountdownHandler(OTABindBankCard card, Looper looper) {
		super(looper);
		this.card = card;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The first 60 ticks count the label down from 59 to 0. The next tick resets attempts,
			// restores the label and colour, re-enables the button and ends the schedule.
			if (card.attempts < 60) {
				card.attempts++;
				card.sendCodeButton.setText("重新获取("
						+ (60 - card.attempts) + ")");
				card.sendCodeButton.setTextColor(card.getResources().getColor(
						2131165207));
			} else {
				card.attempts = 0;
				card.sendCodeButton.setText(card.getString(R.string.get_sms_code));
				card.sendCodeButton.setTextColor(card.getResources().getColor(
						R.color.me_red));
				card.sendCodeButton.setEnabled(true);
				card.endSchedule();
			}
			break;
		}
		super.handleMessage(msg);
	}
}
