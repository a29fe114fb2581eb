/*
 * Handles the reply to the bind-info query. Either way it first hides the shared progress dialog,
 * then shows the error as a short toast or goes on to pay with the bound details.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.Toast;

import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class BindInfoRequestListener implements RequestListener
{
    final OTARandomFinancingOrder order;

    BindInfoRequestListener(OTARandomFinancingOrder order)
    {
        this.order = order;
    }

    @Override
    public void requestFaield(long callReference, int errorCode, String errorMsg)
    {
        DialogHelper.Instance().hideProgressDialog();
        // A null message falls back to a fixed network-error text.
        Toast.makeText(order, errorMsg == null ? "网络连接异常,请稍后重试..." : errorMsg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void requestSuccess(long callReference)
    {
        DialogHelper.Instance().hideProgressDialog();
        // Mobile and account are read from the shared bind result and passed to the two-argument
        // pay.
        String mobile = BindAccountResult.instance().getMobile();
        String account = BindAccountResult.instance().getAccount();
        order.pay(mobile, account);
    }
}
