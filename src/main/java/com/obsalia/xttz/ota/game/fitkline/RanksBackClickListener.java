/*
 * Back button of the OTAKLineRanks screen: a click pops the ranks activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class RanksBackClickListener implements View.OnClickListener
{
  final OTAKLineRanks owner;

  RanksBackClickListener(OTAKLineRanks owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.appGlobal.getActManager().popActivity();
  }
}
