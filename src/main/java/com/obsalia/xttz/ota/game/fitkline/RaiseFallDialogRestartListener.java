package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

/**
 * Shared by the tip dialog's buttons; restart is passed straight to submitResult.
 */
class RaiseFallDialogRestartListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;
  final boolean restart;

  RaiseFallDialogRestartListener(OTAKLineGuessRaiseFall owner, boolean restart)
  {
    this.owner = owner;
    this.restart = restart;
  }

  @Override
  public void onClick(View v)
  {
    // The dialog is dismissed before the result is submitted.
    owner.tipDialog.dismiss();
    owner.submitResult(restart);
  }
}
