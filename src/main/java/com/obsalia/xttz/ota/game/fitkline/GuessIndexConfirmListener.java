package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

/**
 * Confirm button: delegates to showExitDialog on the guess screen.
 */
class GuessIndexConfirmListener implements View.OnClickListener
{
  final OTAKLineGuessIndex owner;

  GuessIndexConfirmListener(OTAKLineGuessIndex owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.showExitDialog();
  }
}
