/*
 * Shows the shared DialogHelper progress dialog when a help page starts loading and hides it when
 * loading finishes. Link navigation stays inside the same WebView.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obsalia.xttz.view.DialogHelper;

class HelpWebViewClient extends WebViewClient
{
  final OTAKLineHelp owner;

  HelpWebViewClient(OTAKLineHelp owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    DialogHelper.Instance().hideProgressDialog();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
    DialogHelper.Instance().showProgressDialog();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Loading the URL here and returning true keeps clicked links in this WebView instead of
    // passing them to another app.
    view.loadUrl(url);
    return true;
  }
}
