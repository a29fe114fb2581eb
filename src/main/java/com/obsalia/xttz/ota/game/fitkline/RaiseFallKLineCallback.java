package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

/**
 * Hidden K-line of a rise/fall round: starts the round, or offers retry/exit on failure.
 */
class RaiseFallKLineCallback implements RequestListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallKLineCallback(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void requestFaield(long requestId, int status, String failedMsg)
  {
    owner.hideLoading();
    owner.showTipDialog(failedMsg, true);
  }

  @Override
  public void requestSuccess(long requestId)
  {
    owner.hideLoading();
    owner.startRound();
  }
}
