package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

/**
 * Play again: clears all round state, then submits the result with restart true.
 */
class RaiseFallResetClickListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallResetClickListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.resultDialog.dismiss();

    // These are reset before the request, so they are cleared even if the submission fails.
    owner.remainingCount = 10;
    owner.shownCount = 0;
    owner.maxPrice = 0;
    owner.minPrice = 0;
    owner.maxMaHigh = 0;
    owner.guessRecords.clear();
    owner.winCount = 0;
    owner.loseCount = 0;

    owner.submitResult(true);
  }
}
