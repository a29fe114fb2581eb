/*
 * Closes the OTAStockFriendRankList screen when its back control is clicked by calling popActivity
 * on the app's activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class StockFriendRankListBackListener implements View.OnClickListener {
    final OTAStockFriendRankList activity;

    StockFriendRankListBackListener(OTAStockFriendRankList otastockfriendranklist) {
        this.activity = otastockfriendranklist;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
