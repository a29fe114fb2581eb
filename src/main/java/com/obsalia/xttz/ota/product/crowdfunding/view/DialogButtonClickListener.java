/*
 * A single listener shared by the dialog's four controls, which dispatches on the view id to
 * close, step the count, or submit; any other id does nothing.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.view.View;

import com.obsalia.xttz.R;

class DialogButtonClickListener implements View.OnClickListener {
    final ProductBuyDialog buyDialog;

    DialogButtonClickListener(ProductBuyDialog buyDialog) {
        this.buyDialog = buyDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close_dialog:
                // This dismisses the platform Dialog held by the ProductBuyDialog; the
                // ProductBuyDialog's count and other fields stay as they were.
                this.buyDialog.buyDialog.dismiss();
                break;
            // Minus and plus go through setCount directly, bypassing the surplus clamp; minus stops at 1.
            // submitOrder still refuses counts below 1.
            case R.id.product_buy_count_minus:
                if (this.buyDialog.count > 1) {
                    this.buyDialog.setCount(this.buyDialog.count - 1);
                }
                break;
            case R.id.product_buy_count_add:
                // Plus has no upper stop here, so the count can exceed surplusAmount until the
                // server reply in onOrderInfoLoaded reports the remaining amount.
                this.buyDialog.setCount(this.buyDialog.count + 1);
                break;
            case R.id.btn_dialog_buy:
                this.buyDialog.submitOrder();
                break;
        }
    }
}
