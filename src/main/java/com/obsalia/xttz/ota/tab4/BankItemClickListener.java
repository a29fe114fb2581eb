/*
 * On a bank row click, returns that bank's name, number and icon URL as extras with result code
 * 20000, then pops the screen. The row is read by position from the activity's bankList, not from
 * the adapter, so both lists must be in the same order.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {

	final OTAChoiceBank bank;

	BankItemClickListener(final OTAChoiceBank chosenBank) {
		super();
		bank = chosenBank;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("bankName", bank.bankList.get(position).getName());
		intent.putExtra("bankNo", bank.bankList.get(position).getNo());
		intent.putExtra("iconUrl", bank.bankList.get(position).getIconUrl());
		bank.setResult(20000,
				intent);

		bank.app.getActManager().popActivity();
	}

}
