/*
 * Confirm button of the stock selection dialog: it only dismisses the AlertDialog it was built
 * with, and the choice of stock is left to StockItemClickListener.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.AlertDialog;
import android.view.View;

class StockDialogDismissListener implements View.OnClickListener
{
  final StockListDialog owner;
  final AlertDialog dialog;

  StockDialogDismissListener(StockListDialog owner, AlertDialog dialog)
  {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
