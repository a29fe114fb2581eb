/*
 * Handler, bound to the looper passed in, for the raise/fall game's per-tick message. It applies
 * an automatic guess when the timer asked for one and refreshes the countdown. It then reveals the
 * next candle or finishes the round, and rewrites the win, lose and remaining counters.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class RaiseFallMessageHandler extends Handler
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallMessageHandler(OTAKLineGuessRaiseFall owner, Looper looper)
  {
    super(looper);
    this.owner = owner;
  }

  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    switch (msg.what)
    {
    case 1:
      Bundle data = msg.getData();
      // The Bundle holds autoguess only when the timer's countdown ran out; in every other case
      // getBoolean returns false.
      if (data.getBoolean("autoguess"))
      {
        owner.makeGuess(false, false); // auto guess
      }
      owner.showRemainingCount(owner.remainingCount);
      Log.d("TEST", "curShowNum:" + owner.shownCount);
      // When shownCount reaches the number of candles, the round ends instead of another candle
      // being drawn.
      if (owner.shownCount < owner.candles.size())
      {
        owner.updateChartView(owner.shownCount);
      }
      else
      {
        owner.finishRound();
      }
      owner.upHintView.setText(owner.winCount + "");
      owner.downHintView.setText(owner.loseCount + "");
      // Remaining guesses are 10 minus wins and losses; for example, 3 wins and 2 losses leave 5.
      owner.remainingView
          .setText(String
              .format(owner
                  .getString(2131099798),
                  (10 - owner.winCount - owner.loseCount)));
      break;

    default:
      break;
    }
  }
}
