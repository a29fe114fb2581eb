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
            // 买入
            case R.id.guessUpButton:
                owner.startGuess();
                break;
            // 观望
            case R.id.guessDownButton:
                owner.guessDown();
                break;
            // 卖出
            case R.id.confirmButton:
                owner.settleGuessSync();
                break;
            // 持有
            case R.id.cancelButton:
                owner.guessDownAgain();
                break;
            default:
                break;
        }

    }
}
