/*
 * Routes taps on the wallet's buttons. Recharge and withdraw both first query the bind info,
 * passing their own view id along so the later step knows which action to resume. Trade record
 * opens the transaction-record screen directly.
 */
package com.obsalia.xttz.view.user;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.tab4.OTATransactionRecord;

class WalletClickListener implements View.OnClickListener {
    final CVWallet wallet;

    WalletClickListener(CVWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_recharge:
                // Passes the same ids that WalletBindCallback switches on.
                this.wallet.queryBindInfo(R.id.wallet_recharge);
                break;
            case R.id.wallet_withdraw:
                this.wallet.queryBindInfo(R.id.wallet_withdraw);
                break;
            case R.id.wallet_trade_record:
                AppGlobal.getInstance().getActManager().forwardActivity(this.wallet.context, OTATransactionRecord.class);
                // Clicks from any other view are ignored.
                break;
        }
    }
}
