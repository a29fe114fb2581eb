/*
 * Callback for OTAPay's recharge request. It always hides the progress dialog. On success it
 * stores the order id from WithdrawResult and calls startSchedule, and on failure it shows a short
 * toast.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.withdraw.result.WithdrawResult;
import com.obsalia.xttz.view.DialogHelper;

class RechargeCallback implements RequestListener {

    final OTAPay owner;

    RechargeCallback(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        // A null or empty message falls back to a fixed connection-failure tip.
        if (msg != null && !msg.equals("")) {
            Toast.makeText(owner, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestSuccess(long transcationId) {
        DialogHelper.Instance().hideProgressDialog();
        // The orderId is read from the shared WithdrawResult singleton and stored before
        // startSchedule runs.
        owner.orderId = WithdrawResult.instance().getOrderId();
        owner.startSchedule();
    }
}
