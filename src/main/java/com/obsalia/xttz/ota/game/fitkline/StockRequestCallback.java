/*
 * Completes StockListDialog's stock query. Both outcomes hide the progress dialog, and only
 * success goes on to onStockListLoaded, so a failed query shows no list and no message.
 */
package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class StockRequestCallback implements RequestListener
{
  final StockListDialog owner;

  StockRequestCallback(StockListDialog owner)
  {
    this.owner = owner;
  }

  @Override
  public void requestFaield(long requestId, int status, String failedMsg)
  {
    DialogHelper.Instance().hideProgressDialog();
  }

  @Override
  public void requestSuccess(long requestId)
  {
    DialogHelper.Instance().hideProgressDialog();
    owner.onStockListLoaded();
  }
}
