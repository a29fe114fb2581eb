/*
 * A Handler on the given looper; the dialog passes the main looper and uses it to post the delayed
 * clearing of the total price.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.os.Handler;
import android.os.Looper;

class ClearTextHandler extends Handler {
    final ProductBuyDialog buyDialog;

    ClearTextHandler(ProductBuyDialog buyDialog, Looper looper) {
        super(looper);
        this.buyDialog = buyDialog;
    }
}
