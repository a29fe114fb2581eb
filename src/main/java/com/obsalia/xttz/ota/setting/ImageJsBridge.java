package com.obsalia.xttz.ota.setting;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.obsalia.xttz.component.AppGlobal;

class ImageJsBridge {

	final OTAHelpWebView webView;

	private Context context;
    
	/**
	 * @param webView	owning help page
	 * @param ctx 		context used to start the image viewer
	 */
    public ImageJsBridge(OTAHelpWebView webView, Context ctx) {
    	this.webView = webView;
    	this.context = ctx;
	}
    
    /**
     * Opens the tapped image in OTAShowWebImage.
     * 
     * @param imgUrl 		image's url
     * @param nWidth 		width of image
     */
    @JavascriptInterface
    public void openImage(String imgUrl, int nWidth) {
    	
    	// Ignore images no wider than 100dp.
    	int nWdith_temp = AppGlobal.getInstance().dp2px(100);
    	if (nWidth > nWdith_temp) {
    		Intent it = new Intent();
    		it.putExtra("image", imgUrl);
    		it.setClass(context, OTAShowWebImage.class);
    		context.startActivity(it);
    	}
    }
}
