/*
 * Click listener that starts the OTAKLineRanks screen from OTAFitKLine with a plain intent that
 * carries no extras.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.Intent;
import android.view.View;

class FitKLineRanksClickListener implements View.OnClickListener
{
  final OTAFitKLine owner;

  FitKLineRanksClickListener(OTAFitKLine owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    Intent i = new Intent(owner, OTAKLineRanks.class);
    owner.startActivity(i);
  }
}
