/*
 * Blanks the dialog's total-price text; it is posted a moment after the count input becomes empty.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

class ClearInputRunnable implements Runnable {
    final InvestCountWatcher watcher;

    ClearInputRunnable(InvestCountWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        this.watcher.buyDialog.totalPriceText.setText("");
    }
}
