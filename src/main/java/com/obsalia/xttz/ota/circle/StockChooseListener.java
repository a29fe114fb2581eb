/*
 * When a stock is picked from the search list, returns its name and code to the calling screen
 * under result code 300000 and closes the search screen.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;

import com.obsalia.xttz.view.circle.OnChooseListener;

class StockChooseListener implements OnChooseListener {

    final OTASearchStock searchActivity;
    StockChooseListener(OTASearchStock searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onChoose(String stockName, String stockCode) {

        Intent intent = new Intent();
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        // The result is set before popping, so it is already in place when the screen closes.
        searchActivity.setResult(300000, intent);
        searchActivity.app.getActManager().popActivity();
    }
}
