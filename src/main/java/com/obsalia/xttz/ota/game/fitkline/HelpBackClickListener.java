/*
 * Back button of the OTAKLineHelp screen: a click pops that activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener
{
  final OTAKLineHelp owner;

  HelpBackClickListener(OTAKLineHelp owner)
  {
    this.owner = owner;

  }

  @Override
  public void onClick(View v)
  {
    owner.app.getActManager().popActivity();
  }
}
