package com.obsalia.xttz.ota.tab4;

import android.view.View;

import com.obsalia.xttz.R;

class BindPhoneClickListener implements View.OnClickListener {
	final OTABindPhone phone;

	BindPhoneClickListener(OTABindPhone phone) {
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:
			// Submit binds only after the input check passes. The code button sends only after
			// the phone check accepts the number.
			if (phone.validateInput()) {
				phone.bindPhone();
			}
			break;
		case R.id.sendCodeButton:
			if (phone.checkPhoneNumber(phone.phoneEdit.getText()
					.toString())) {
				phone.requestAuthCode();
			}
			break;
		default:
			break;
		}
	}
}
