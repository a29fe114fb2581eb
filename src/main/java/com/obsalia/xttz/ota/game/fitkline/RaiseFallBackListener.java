/*
 * Back button of the OTAKLineGuessRaiseFall screen: it pops the activity through the app's
 * activity manager and submits nothing.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class RaiseFallBackListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallBackListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.appGlobal.getActManager().popActivity();
  }
}
