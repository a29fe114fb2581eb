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
		case R.id.account_bind_submit:
			// Submit binds only after validateInput passes. The code button sends only after
			// checkMobile accepts the number.
			if (phone.validateInput()) {
				phone.bindPhone();
			}
			break;
		case R.id.account_bind_card_send_code:
			if (OTABindPhone.checkMobile(phone, phone.phoneEdit.getText()
					.toString())) {
				phone.requestAuthCode();
			}
			break;
		default:
			break;
		}
	}
}
