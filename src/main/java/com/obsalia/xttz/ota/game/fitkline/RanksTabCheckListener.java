/*
 * Switches the ranks screen between its three lists as the radio tab changes. The chosen list
 * becomes visible, and the other two are hidden and have their pending requests cancelled. Each
 * list fetches its first page only the first time its tab is selected.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;
import android.widget.RadioGroup;

import com.obsalia.xttz.R;

class RanksTabCheckListener implements RadioGroup.OnCheckedChangeListener
{
  final OTAKLineRanks owner;

  RanksTabCheckListener(OTAKLineRanks owner)
  {
    this.owner = owner;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // radio0 shows highRateList, radio1 shows rateList and radio2 shows ratePkList; any other id
    // falls to default and changes nothing.
    switch (checkedId)
    {
    case R.id.radio0:
      owner.rateList.setVisibility(View.GONE);
      owner.ratePkList.setVisibility(View.GONE);
      owner.highRateList.setVisibility(View.VISIBLE);

      owner.rateList.cancelRequest();
      owner.ratePkList.cancelRequest();

      if (!owner.highRateLoaded)
      {
        // The flag is set before the request, so returning to this tab never refetches, even if
        // the first request failed or a later tab switch cancelled it.
        owner.highRateLoaded = true;
        owner.highRateList.requestData(true, 0, 19);
      }
      break;
    case R.id.radio1:
      owner.highRateList.setVisibility(View.GONE);
      owner.ratePkList.setVisibility(View.GONE);
      owner.rateList.setVisibility(View.VISIBLE);

      owner.ratePkList.cancelRequest();
      owner.highRateList.cancelRequest();

      if (!owner.rateLoaded)
      {
        owner.rateLoaded = true;
        owner.rateList.requestData(true, 0, 19);
      }
      break;
    case R.id.radio2:
      owner.highRateList.setVisibility(View.GONE);
      owner.rateList.setVisibility(View.GONE);
      owner.ratePkList.setVisibility(View.VISIBLE);

      owner.rateList.cancelRequest();
      owner.highRateList.cancelRequest();

      if (!owner.pkLoaded)
      {
        owner.pkLoaded = true;
        owner.ratePkList.requestData(true, 0, 19);
      }
      break;
    default:
      break;
    }
  }
}
