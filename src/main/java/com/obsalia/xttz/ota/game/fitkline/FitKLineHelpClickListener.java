/*
 * Opens OTAKLineHelp on click and passes the help page URL and title for
 * FeatureType.STOCK_TIME_MACHINE as the intent extras "helpurl" and "title".
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.userinfo.FeatureType;

class FitKLineHelpClickListener implements View.OnClickListener
{
  final OTAFitKLine owner;

  FitKLineHelpClickListener(OTAFitKLine owner)
  {
    this.owner = owner;
  }

  @Override
  public void onClick(View v)
  {
    Intent i = new Intent(owner, OTAKLineHelp.class);
    i.putExtra("helpurl",
        RequestHelper.getHelpUrl(FeatureType.STOCK_TIME_MACHINE));
    i.putExtra("title",
        RequestHelper.getHelpTitle(FeatureType.STOCK_TIME_MACHINE));
    owner.startActivity(i);
  }
}
