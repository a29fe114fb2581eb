package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

import com.obsalia.xttz.R;

/**
 * One listener is shared by several views and dispatches by view id. Unknown ids are ignored.
 */
class GuessIndexClickListener implements View.OnClickListener {
    final OTAKLineGuessIndex owner;

    GuessIndexClickListener(OTAKLineGuessIndex activity) {
        super();
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 分享
            case R.id.shareView:
                owner.share();
                break;
            // 抬高
            case R.id.raiseButton:
                owner.guessRaise();
                break;
            // 降低
            case R.id.fallButton:
                owner.guessFall();
                break;
            case R.id.percentView:
                owner.showPercent();
                break;
            default:
                break;
        }

    }
}
