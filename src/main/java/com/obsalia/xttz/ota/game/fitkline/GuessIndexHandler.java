/*
 * Runs on the given looper and handles two message codes for OTAKLineGuessIndex. Code 1 moves the
 * game forward one step and code 2 shows the exit dialog.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

class GuessIndexHandler extends Handler {
    final OTAKLineGuessIndex owner;

    GuessIndexHandler(OTAKLineGuessIndex activity, Looper looper) {
        super(looper);
        this.owner = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:
                // With no candles, the screen shows a network toast and pops, and the break skips
                // every later step.
                if (owner.candleList == null || owner.candleList.size() == 0) {
                    Toast.makeText(owner, "网络异常，请重试...", Toast.LENGTH_LONG).show();
                    owner.appGlobal.getActManager().popActivity();
                    break;
                }
                owner.refreshRateText();
                // Bundle.getBoolean returns false when the key is absent, so only messages that
                // set autoguess add the automatic guess.
                boolean fromTimer = msg.getData().getBoolean("autoguess");
                if (fromTimer) {
                    owner.addGuess(-1);
                }
                owner.updateGuessCount(owner.tickCountdown);

                Log.d("TEST", "curShowNum:" + owner.currentIndex);

                // Both branches redraw the chart. Once currentIndex reaches the candle count, for
                // example 60 of 60, the game also finishes.
                if (owner.currentIndex < owner.candleList.size()) {
                    owner.updateChartShowNum(owner.currentIndex);
                } else {
                    owner.updateChartShowNum(owner.currentIndex);
                    owner.finishGame();
                }
                break;
            case 2:
                owner.showExitDialog();
                break;
            default:
                break;
        }

    }
}
