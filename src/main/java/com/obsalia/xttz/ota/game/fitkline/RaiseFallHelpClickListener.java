/*
 * Opens OTAKLineHelp from the raise/fall screen through the activity manager's forwardActivity. It
 * passes the STOCK_TIME_MACHINE help URL under "helpurl"; unlike the main screen's help button, it
 * sets no "title" extra.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class RaiseFallHelpClickListener implements View.OnClickListener
{
  final OTAKLineGuessRaiseFall owner;

  RaiseFallHelpClickListener(OTAKLineGuessRaiseFall owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    owner.appGlobal.getActManager().forwardActivity(
        owner,
        OTAKLineHelp.class,
        "helpurl",
        RequestHelper
            .getHelpUrl(FeatureType.STOCK_TIME_MACHINE));
  }
}
