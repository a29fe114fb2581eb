/*
 * Holds one stock row's logo, name, code and change views, so StockListAdapter looks them up only
 * once for each inflated row.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.widget.ImageView;
import android.widget.TextView;

public final class StockViewHolder
{
  public ImageView logo;
  public TextView nameView;
  public TextView codeView;
  public TextView changeView;

  final StockListDialog owner;

  public StockViewHolder(StockListDialog owner)
  {
    this.owner = owner;
  }
}
