/*
 * Handles the reply to a wallet bind-info request, with action holding the view id of the button
 * that started it. On success it continues that action with data read from the BindAccountResult
 * singleton. On failure it shows the error to the user.
 */
package com.obsalia.xttz.view.user;

import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.view.DialogHelper;

class WalletBindCallback implements RequestListener {
    final CVWallet wallet;
    final int action;

    WalletBindCallback(CVWallet wallet, int action) {
        this.wallet = wallet;
        this.action = action;
    }

    @Override
    public void requestSuccess(long reqId) {
        // The progress dialog is hidden before branching, so it closes whatever the action turns
        // out to be.
        DialogHelper.Instance().hideProgressDialog();
        switch (this.action) {
            case R.id.wallet_recharge:
                // Recharge needs the bound mobile and account, which are passed to CVWallet.pay.
                String mobile = BindAccountResult.instance().getMobile();
                this.wallet.pay(mobile, BindAccountResult.instance().getAccount());
                return;
            case R.id.wallet_withdraw:
                this.wallet.checkWithdraw(BindAccountResult.instance());
                return;
            // Any other id has no follow-up step, so the dialog is simply closed.
            default:
                return;
        }
    }

    @Override
    public void requestFaield(long reqId, int httpCode, String failedReason) {
        DialogHelper.Instance().hideProgressDialog();
        // A null reason is replaced by a fixed network-error message, so the toast always has
        // text.
        if (failedReason == null) {
            failedReason = "网络连接异常,请稍后重试...";
        }
        Toast.makeText(this.wallet.context, failedReason, Toast.LENGTH_SHORT).show();
    }
}
