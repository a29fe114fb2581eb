/*
 * Row click in the stock selection dialog: it opens OTAKLineGuessIndex with the chosen stock's id
 * under "stockcode", then dismisses the dialog.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.AppGlobal;

class StockItemClickListener implements AdapterView.OnItemClickListener
{
  final StockListDialog owner;
  final AlertDialog dialog;

  StockItemClickListener(StockListDialog owner, AlertDialog dialog)
  {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position,
      long id)
  {
    // position indexes owner.stockList directly, so the list must be the one the adapter
    // displayed; the navigation starts from the dialog's context.
    AppGlobal.getInstance().getActManager()
        .forwardActivity(owner.context, OTAKLineGuessIndex.class, "stockcode",
            owner.stockList.get(position).getStockId());
    dialog.dismiss();
  }
}
