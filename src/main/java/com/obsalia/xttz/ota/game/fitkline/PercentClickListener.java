/*
 * On click, shares owner.totalRate as two-decimal text plus a percent sign, so 3.456 is shared as
 * 3.46%.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class PercentClickListener implements View.OnClickListener {
    final OTAKLineGuessIndex owner;

    PercentClickListener(OTAKLineGuessIndex activity) {
        super();
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        String message = String.format("%.2f", owner.totalRate) + "%";
        owner.shareGuessResult(message);
    }
}
