/*
 * Closes the stock search screen on click by popping the top activity from the app's activity
 * manager, without setting a result.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

    final OTASearchStock searchActivity;
    SearchBackClickListener(OTASearchStock searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {

        searchActivity.app.getActManager().popActivity();
    }
}
