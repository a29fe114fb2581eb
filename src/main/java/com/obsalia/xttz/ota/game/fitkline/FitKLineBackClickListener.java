/*
 * Back button listener for the OTAFitKLine screen: a click pops the current activity through the
 * app's activity manager.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class FitKLineBackClickListener implements View.OnClickListener
{
  final OTAFitKLine owner;

  FitKLineBackClickListener(OTAFitKLine owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.appGlobal.getActManager().popActivity();
  }
}
