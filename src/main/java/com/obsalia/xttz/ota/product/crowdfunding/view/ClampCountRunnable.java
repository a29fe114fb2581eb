/*
 * Run after a pause in typing, this pulls the dialog's count into 1..surplusAmount and writes it
 * back through setCount. For example, with surplus 50, a count of 80 becomes 50 and a count of 0
 * becomes 1.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

class ClampCountRunnable implements Runnable {
    final ProductBuyDialog buyDialog;

    ClampCountRunnable(ProductBuyDialog buyDialog) {
        this.buyDialog = buyDialog;
    }

    @Override
    public void run() {
        if (this.buyDialog.count > this.buyDialog.surplusAmount) {
            this.buyDialog.count = this.buyDialog.surplusAmount;
        } else if (this.buyDialog.count <= 0) {
            this.buyDialog.count = 1;
        }
        this.buyDialog.setCount(this.buyDialog.count);
    }
}
