/*
 * Request listener for one OTAFitKLine request. It ignores responses whose id differs from the id
 * given at construction. On a match it hides the loading indicator and calls applyGameTotals with
 * true on success and false on failure.
 */
package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

class FitKLineRequestCallback implements RequestListener
{
  final OTAFitKLine owner;
  final long requestId;

  FitKLineRequestCallback(OTAFitKLine owner, long requestId)
  {
    this.owner = owner;
    this.requestId = requestId;
  }

  @Override
  public void requestFaield(long requestId, int status, String failedMsg)
  {
    if (this.requestId == requestId)
    {
      owner.hideLoading();
      owner.applyGameTotals(false);
    }
  }

  @Override
  public void requestSuccess(long requestId)
  {
    if (this.requestId == requestId)
    {
      owner.hideLoading();
      owner.applyGameTotals(true);
    }
  }
}
