package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

/**
 * Cancel on the result dialog: submits the result without restarting the game.
 */
class RaiseFallCancelClickListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallCancelClickListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.resultDialog.dismiss();
    owner.submitResult(false);
  }
}
