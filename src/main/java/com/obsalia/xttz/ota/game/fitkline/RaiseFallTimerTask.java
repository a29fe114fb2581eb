/*
 * One tick of the raise/fall countdown: it decrements remainingCount and posts message 1 to
 * uiHandler. When the count is already 0, it resets the count to 10 and flags an automatic guess.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

class RaiseFallTimerTask implements Runnable
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallTimerTask(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void run()
  {
    Message msg = new Message();
    msg.what = 1;

    Bundle data = new Bundle();

    // For example, a tick at 1 leaves 0, and the next tick resets the count to 10 and sets
    // autoguess.
    if (owner.remainingCount > 0)
    {
      owner.remainingCount--;
    }
    else
    {
      owner.remainingCount = 10;

      Log.d("KLINE", "Guess: null, GuessResult: null");
      data.putBoolean("autoguess", true);
      msg.setData(data);
    }

    owner.uiHandler.sendMessage(msg);
  }
}
