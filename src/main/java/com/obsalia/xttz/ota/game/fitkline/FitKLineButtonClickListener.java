package com.obsalia.xttz.ota.game.fitkline;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;

/**
 * fk_btn_create_k fetches the stock list before anything is shown. fk_btn_wait opens the guess screen
 * with no stockcode extra.
 */
class FitKLineButtonClickListener implements View.OnClickListener
{
  final OTAFitKLine owner;

  FitKLineButtonClickListener(OTAFitKLine owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
      case R.id.fk_btn_create_k:
        // A new dialog object is created on every click.
        new StockListDialog().requestData(owner);
        break;
      case R.id.fk_btn_wait:
        Intent i = new Intent(owner, OTAKLineGuessIndex.class);
        owner.startActivity(i);
        break;
      default:
        break;
    }
  }
}
