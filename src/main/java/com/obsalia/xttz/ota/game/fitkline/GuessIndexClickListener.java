/*
 * Sends clicks from the guessing screen's four buttons to OTAKLineGuessIndex, choosing the method
 * by the clicked view's id.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

import com.obsalia.xttz.R;

class GuessIndexClickListener implements View.OnClickListener {
    final OTAKLineGuessIndex owner;

    GuessIndexClickListener(OTAKLineGuessIndex activity) {
        super();
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other id falls to default and does nothing, so one instance can serve several views.
        switch (v.getId()) {
            // Buy
            case R.id.guessUpButton:
                owner.startGuess();
                break;
            // Stand aside
            case R.id.guessDownButton:
                owner.guessDown();
                break;
            // Sell
            case R.id.confirmButton:
                owner.settleGuessSync();
                break;
            // Hold
            case R.id.cancelButton:
                owner.guessDownAgain();
                break;
            default:
                break;
        }

    }
}
