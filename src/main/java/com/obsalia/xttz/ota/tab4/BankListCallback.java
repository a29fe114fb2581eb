/*
 * Handles the bank list request. Both outcomes hide the progress dialog first. Success passes the
 * list held by the BankInfoResult singleton to showBanks. Failure shows errorMsg in a long toast,
 * or a fixed message when errorMsg is null.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.bank.info.BankInfoResult;
import com.obsalia.xttz.view.DialogHelper;

class BankListCallback implements RequestListener {

	final OTAChoiceBank bank;

	BankListCallback(final OTAChoiceBank chosenBank) {
		super();
		bank = chosenBank;
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(bank,
				errorMsg == null ? "获取银行列表失败,请稍后重试~~" : errorMsg,
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		bank.showBanks(BankInfoResult.instance().getBankInfoList());
	}
}
