/*
 * Request callback for the invest application that shows a long toast on the investment screen for
 * either outcome.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class InvestResultListener implements RequestListener {

    final InvestClickListener clickListener;

    InvestResultListener(InvestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        String tip;
        // A null or empty server message falls back to a fixed network-error tip, so the toast
        // never shows blank text.
        if (msg == null || "".equals(msg)) {
            tip = "网络异常，请重试...";
        } else {
            tip = msg;
        }
        // The activity is reached through the click listener's investType field, which supplies
        // the Context.
        Toast.makeText(clickListener.investType, tip, Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long transcationId) {
        Toast.makeText(clickListener.investType, "申请成功，请等待客服人员为您审批...", Toast.LENGTH_LONG).show();

    }
}
