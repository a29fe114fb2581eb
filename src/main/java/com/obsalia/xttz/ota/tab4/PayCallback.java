/*
 * Callback for the payment request. On either outcome it hides the progress dialog, fills in
 * OTAPay's payOrder and starts the prepared intent with that order under the extra key payInfo.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.payment.response.PayResponse;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

class PayCallback implements RequestListener {

    final OTAPay owner;
    final Intent intent;

    PayCallback(OTAPay owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        // On failure the time comes from the local clock and the message from the request, which
        // may be null.
        owner.payOrder.setPayResult(false);
        owner.payOrder.setErrorMsg(msg);
        owner.payOrder.setTime(Calendar.getInstance().getTimeInMillis());
        // The order is put into the intent only after it is filled in, so the started screen
        // receives the final result.
        intent.putExtra("payInfo", owner.payOrder);
        owner.startActivity(intent);
    }

    @Override
    public void requestSuccess(long transcationId) {
        DialogHelper.Instance().hideProgressDialog();
        owner.payOrder.setPayResult(true);
        // On success the time and message come from the shared PayResponse singleton instead of
        // the local clock.
        owner.payOrder.setTime(PayResponse.instance().getTime());
        owner.payOrder.setErrorMsg(PayResponse.instance().getErrorMsg());
        intent.putExtra("payInfo", owner.payOrder);
        owner.startActivity(intent);
    }
}
