/*
 * Request listener for one ranks request. It ignores responses whose id differs from the id given
 * at construction. On a match it hides the loading indicator and calls onHistoryTotalLoaded with
 * true on success and false on failure.
 */
package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

class RanksRequestCallback implements RequestListener
{
  final OTAKLineRanks owner;
  final long requestId;

  RanksRequestCallback(OTAKLineRanks owner, long requestId)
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
      owner.onHistoryTotalLoaded(false);
    }
  }

  @Override
  public void requestSuccess(long requestId)
  {
    if (this.requestId == requestId)
    {
      owner.hideLoading();
      owner.onHistoryTotalLoaded(true);
    }
  }
}
