package com.obsalia.xttz.ota.game.fitkline;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.R;

/**
 * text_customize fetches the stock list before anything is shown. text_real opens the guess screen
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
      case R.id.text_customize:
        // A new dialog object is created on every click.
        new StockListDialog().requestData(owner);
        break;
      case R.id.text_real:
        Intent i = new Intent(owner, OTAKLineGuessIndex.class);
        owner.startActivity(i);
        break;
      default:
        break;
    }
  }
}
