/*
 * Shows a help page in a WebView under the standard title bar. It loads a page on the server
 * unless the launching intent supplies a helpurl extra.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.webview.CVWebProgress;

public class OTAKLineHelp extends BaseActivity {
    
    CVWebProgress webProgress;
    
    private WebView webView = null;
    private String helpUrl = RequestHelper.getServerUrl() + "/app/help.html";
    private String pageTitle = null;
    
    @Override
    protected void onContentReady(View pgRoot) {
        
        webView = (WebView) pgRoot.findViewById(R.id.helpwebview);
        
        webProgress = (CVWebProgress) pgRoot.findViewById(R.id.webProgress);
        
        // JavaScript is switched on before loadUrl so that the page's scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
        
        webView.loadUrl(helpUrl);
        
        webView.setWebViewClient(new HelpWebViewClient(this));

        webView.setWebChromeClient(new HelpChromeClient(this));
        super.onContentReady(pgRoot);
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A helpurl extra replaces the default address; a null extra keeps the default.
        String extraUrl = getIntent().getStringExtra("helpurl");
        if (extraUrl != null) {
            helpUrl = extraUrl;
        }
        pageTitle = getIntent().getStringExtra("title");
        setContentLayoutView(getLayoutInflater().inflate(R.layout.kline_help_layout, null));
        // A null or empty title extra falls back to the mine_help string, and no right button
        // listener is passed.
        setTitleAndButtons(((pageTitle == null || "".equals(pageTitle)) ? getResources().getString(R.string.mine_help) : pageTitle),
                new HelpBackClickListener(this), null);
        showLogo();
    }
}
