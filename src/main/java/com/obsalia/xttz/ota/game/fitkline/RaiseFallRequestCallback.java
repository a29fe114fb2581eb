/*
 * Receives the outcome of the raise/fall round submission, and both paths hide the loading
 * indicator first. Unlike the id-checked callbacks, it reacts to every request id.
 */
package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

/**
 * Result of the round submission. continueGame chooses between restarting the round and leaving the
 * screen.
 */
class RaiseFallRequestCallback implements RequestListener
{
  final OTAKLineGuessRaiseFall owner;
  final boolean continueGame;

  RaiseFallRequestCallback(OTAKLineGuessRaiseFall owner,
      boolean continueGame)
  {
    this.owner = owner;
    this.continueGame = continueGame;
  }

  @Override
  public void requestFaield(long requestId, int status, String failedMsg)
  {
    owner.hideLoading();
    // continueGame is passed on to showTipDialog together with the server's failure message.
    owner.showTipDialog(failedMsg, continueGame);
  }

  @Override
  public void requestSuccess(long requestId)
  {
    owner.hideLoading();
    if (continueGame)
    {
      owner.restartGame();
    }
    else
    {
      // When continueGame is false, a successful submission leaves the screen by popping the game
      // activity.
      owner.appGlobal.getActManager().popActivity();
    }
  }
}
