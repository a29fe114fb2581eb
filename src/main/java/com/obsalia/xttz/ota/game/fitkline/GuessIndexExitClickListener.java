/*
 * Exit button of the guess screen's result dialog: it dismisses resultDialog, then pops the guess
 * activity through the activity manager.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class GuessIndexExitClickListener implements View.OnClickListener
{
  final OTAKLineGuessIndex owner;

  GuessIndexExitClickListener(OTAKLineGuessIndex owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.resultDialog.dismiss();
    owner.appGlobal.getActManager().popActivity();
  }
}
