/*
 * Web view client for the help page. It keeps link navigation inside the same WebView and enables
 * JavaScript as each page starts and finishes. When a page finishes, it injects the image-click
 * script and stops the refresh spinner.
 */
package com.obsalia.xttz.ota.setting;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient extends WebViewClient {
    
	final OTAHelpWebView webView;
	
	HelpWebViewClient(OTAHelpWebView webView) {
		this.webView = webView;
	}
	
	@Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        // Injection runs only after loading has finished and JavaScript has been enabled just
        // above.
        webView.injectImageClickScript();
        webView.refreshLayout.setRefreshing(false);
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps links inside this WebView instead of
        // handing them to another app.
        view.loadUrl(url);
        return true;
    }
}
