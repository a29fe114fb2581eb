/*
 * Routes clicks on the bank-card screen by view id to one of four actions: choosing a bank,
 * requesting an SMS code, opening the fund protocol page, or paying. Each branch delegates to the
 * card activity, which holds the state and the request logic; other ids are ignored.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class BindBankCardClickListener implements View.OnClickListener {
	final OTABindBankCard card;

	BindBankCardClickListener(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bank_name_text:
			Intent intent = new Intent(card, OTAChoiceBank.class);
			// The current selection is passed only when both name and number are set, so the bank
			// chooser gets a full pair or nothing.
			if (card.bankName != null && card.bankNo != null) {
				intent.putExtra("bankName", card.bankName);
				intent.putExtra("bankNo", card.bankNo);
			}
			// The chooser's result comes back to the card activity tagged with request code 20000.
			card.startActivityForResult(intent, 20000);
			break;
		case R.id.sendCodeButton:
			// A code is requested only after the phone check accepts the typed number.
			if (card.checkPhoneNumber(card.mobileEdit.getText()
					.toString())) {
				card.requestSmsCode();
			}
			break;
		case R.id.agreement_text:
			Intent helpIntent = new Intent(card, OTAHelpWebView.class);
			// The help web view gets the fund-protocol URL and title under the keys helpurl and
			// title.
			helpIntent.putExtra("helpurl",
					RequestHelper.getHelpUrl(FeatureType.FUNDPROTOCOL));
			helpIntent.putExtra("title",
					RequestHelper.getHelpTitle(FeatureType.FUNDPROTOCOL));
			card.startActivity(helpIntent);
			break;
		case R.id.pay_button:
			card.pay();
			break;
		default:
			break;
		}
	}
}
