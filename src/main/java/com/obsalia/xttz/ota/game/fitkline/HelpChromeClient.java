/*
 * Drives the help screen's webProgress bar from WebView loading progress. The bar is hidden at
 * 100; below that it is shown and set to the current percentage.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HelpChromeClient extends WebChromeClient
{
  final OTAKLineHelp owner;

  public HelpChromeClient(OTAKLineHelp owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress)
  {
    if (newProgress == 100)
    {
      owner.webProgress.setVisibility(View.GONE);
    }
    else
    {
      // Visibility changes only when the bar is hidden, so a new load after a finished one brings
      // the bar back.
      if (owner.webProgress.getVisibility() == View.GONE)
      {
        owner.webProgress.setVisibility(View.VISIBLE);
      }
      owner.webProgress.setProgress(newProgress);
    }
    super.onProgressChanged(view, newProgress);
  }
}
