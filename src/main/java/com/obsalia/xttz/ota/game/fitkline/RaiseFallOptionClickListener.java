/*
 * Sends the raise and fall buttons to makeGuess with true as the first argument and the button's
 * direction as the second.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

import com.obsalia.xttz.R;

class RaiseFallOptionClickListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallOptionClickListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
      case R.id.btn_raise:
        // A guess is accepted only when at least 5 candles are shown and some remain; with 20
        // candles, shownCount values 5 through 19 allow a guess.
        if (owner.shownCount >= 5 && owner.shownCount < owner.candles.size())
        {
          owner.makeGuess(true, true);
        }
        break;
      case R.id.btn_fall:
        if (owner.shownCount >= 5 && owner.shownCount < owner.candles.size())
        {
          owner.makeGuess(true, false);
        }
        break;
      default:
        break;
    }
  }
}
