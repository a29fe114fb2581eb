/*
 * Exit button of the raise/fall tip dialog: it dismisses tipDialog, then pops the game activity
 * without submitting a result.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class RaiseFallExitClickListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallExitClickListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.tipDialog.dismiss();
    owner.appGlobal.getActManager().popActivity();
  }
}
