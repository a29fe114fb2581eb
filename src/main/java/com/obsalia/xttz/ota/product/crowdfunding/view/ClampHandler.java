/*
 * A Handler on the given looper; the dialog passes the main looper and uses it to post and cancel
 * its delayed count clamp.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.os.Handler;
import android.os.Looper;

class ClampHandler extends Handler {
    final ProductBuyDialog buyDialog;

    ClampHandler(ProductBuyDialog buyDialog, Looper looper) {
        super(looper);
        this.buyDialog = buyDialog;
    }
}
