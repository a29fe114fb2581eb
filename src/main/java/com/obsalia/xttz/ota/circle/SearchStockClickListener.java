/*
 * Opens the stock search screen from the send screen when the choose-stock button is clicked, and
 * expects a result back.
 */
package com.obsalia.xttz.ota.circle;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;

class SearchStockClickListener implements View.OnClickListener {

    final OTAHeartBeatMsgSend sendActivity;
    SearchStockClickListener(OTAHeartBeatMsgSend sendActivity) {
        this.sendActivity = sendActivity;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {

            case R.id.chose_stock_btn:
                Intent intent = new Intent(sendActivity, OTASearchStock.class);
                // Request code 300000 equals the result code that StockChooseListener sets. That
                // result carries the chosen stock's name and code.
                sendActivity.startActivityForResult(intent, 300000);
                break;

            default:
                break;
        }
    }
}
