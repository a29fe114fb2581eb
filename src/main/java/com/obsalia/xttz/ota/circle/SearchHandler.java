/*
 * Handler bound to the given looper that keeps a reference to the search screen. It adds no
 * message handling of its own.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Handler;
import android.os.Looper;

class SearchHandler extends Handler{

    final OTASearchStock searchActivity;
    SearchHandler(OTASearchStock searchActivity, Looper looper) {
        super(looper);
        this.searchActivity = searchActivity;
    }
}
