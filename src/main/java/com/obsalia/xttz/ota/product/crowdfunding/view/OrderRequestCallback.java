/*
 * Receives the result of the order-info request sent by submitOrder. Both paths first hide the
 * progress dialog shown at submit. Failure toasts the error message, or a default network-error
 * text when it is null, and success hands control to onOrderInfoLoaded.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class OrderRequestCallback implements RequestListener {
    final ProductBuyDialog buyDialog;

    OrderRequestCallback(ProductBuyDialog buyDialog) {
        this.buyDialog = buyDialog;
    }

    @Override
    public void requestFaield(long requestId, int errCode, String errMsg) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(this.buyDialog.context,
                errMsg == null ? "网络连接异常，请稍后重试..." : errMsg,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();
        this.buyDialog.onOrderInfoLoaded();
    }
}
