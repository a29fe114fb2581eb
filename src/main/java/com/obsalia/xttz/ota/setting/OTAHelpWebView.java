/*
 * Web page screen for help and shared content. onCreate takes the URL and title from the intent,
 * with the server help page and help title as defaults. It also chooses a share-style title bar
 * for live, group, "_nse" or stock-recommend pages. onContentReady configures the WebView, its
 * three JavaScript bridges, its clients and the session cookie, and onAttachedToWindow loads the
 * page. Sharing runs through shareCurrentPage and showShareDialog2, and notifyTopicAndExit
 * broadcasts an event before returning to the main menu.
 */
package com.obsalia.xttz.ota.setting;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.forward.LiveVideoInfo;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.OTAMainMenu;
import com.obsalia.xttz.ota.share.ShareDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.view.webview.CVWebProgress;

public class OTAHelpWebView extends BaseActivity {
	WebView webView;
	SwipeRefreshLayout refreshLayout;
	String helpUrl = null;
	private CVWebProgress progressView;
	private String pageTitle = null;
	private LiveInfo liveInfo = null;
	private LiveVideoInfo groupInfo = null;
	
	String shareTitle;
	
	/**
	 * Its callback is set to null in onDestroy.
	 */
	ShareHelper callbackHolder = new ShareHelper();
	
	/**
	 * Publishes a topic event carrying the given trigger. It then asks the activity manager to pop
	 * every activity except OTAMainMenu.
	 */
	void notifyTopicAndExit(TopicTrigger trigger) {
		TopicEvent topicEvent = new TopicEvent();
		topicEvent.setTriggerID(trigger);
		MessageNotifier.Instance().notifyTopicbserver(topicEvent);

		app.getActManager().popAllActivityExceptOne(OTAMainMenu.class);
	}	
	
	/**
	 * Shares the title, URL, text and image from ShareParams, with an empty extra and video type
	 * 0.
	 */
	void shareFromPage(ShareParams sp) {
		showShareDialog2(sp.getTitle(), sp.getUrl(), sp.getText(),
				sp.getImage(), "", 0);
	}	
	
	@SuppressWarnings("deprecation")
	private void syncCookie(String cookieValue) {
		// All existing cookies are removed before the session cookie is set, so earlier cookies in
		// this WebView store do not survive.
		CookieSyncManager.createInstance(this);

		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
		
		int hostStart = helpUrl.indexOf("://") + 3;
		if (-1 != helpUrl.indexOf("/", hostStart)) {
			String strUrl = helpUrl.substring(0, helpUrl.indexOf("/", hostStart));
			cookieManager.setCookie(strUrl, cookieValue);
		}
		
		CookieSyncManager.getInstance().sync();
	}
	
	/**
	 * Packs all share fields into a ShareConfirmListener and passes it, with this activity, to a
	 * new ShareDialog.
	 */
	void showShareDialog2(String title, String url, String text,
			String image, String extra, int videoType) {
		new ShareDialog().showShareDialog(
				new ShareConfirmListener(this, title, url, text, image, videoType, extra), this);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// The back key steps back through web history while there is history. Only when canGoBack
		// is false does the key reach the base activity.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onContentReady(View currentView) {
		refreshLayout = (SwipeRefreshLayout) 
				currentView.findViewById(R.id.refresh_layout);
		webView = (WebView) currentView.findViewById(R.id.help_webview);
		progressView = (CVWebProgress) currentView.findViewById(R.id.web_progress_view);
		WebSettings set = webView.getSettings();
		// JavaScript must be on for the javascript: URLs this class loads and for pages to call
		// the bridges below.
		set.setJavaScriptEnabled(true);
		set.setDomStorageEnabled(true);
		set.setSupportZoom(false);
		set.setBuiltInZoomControls(false);
		
		// 支持下载
		webView.setDownloadListener(new HelpDownloadListener(this));
		
		// The second argument is the global name the page sees, such as window.imagelistner and
		// window.local_obj used in this class's scripts.
		webView.addJavascriptInterface(new NativeActionJsBridge(this), "HeartBeatActivity");
		webView.addJavascriptInterface(new ImageJsBridge(this,this), "imagelistner");
		webView.addJavascriptInterface(new ShareSourceJsBridge(this), "local_obj");
		webView.setWebViewClient(new HelpWebViewClient(this));
		webView.setWebChromeClient(new HelpChromeClient(this));
		// helpUrl must already be set here, which onCreate does before the content hooks run.
		syncCookie(app.getJSESSIONID());
		refreshLayout.setOnRefreshListener(new WebViewRefreshListener(this));

		super.onContentReady(currentView);
	}
	
	/**
	 * Makes every image on the page call imagelistner.openImage when tapped.
	 */
	final void injectImageClickScript() {
		String clickImageAction = "javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    objs[i].onclick=function()  " + "    {  "
				+ "        window.imagelistner.openImage(this.src, this.width);  "
				+ "    }  " + "}"
				+ "})()";
		webView.loadUrl(clickImageAction);
	}
	
	/**
	 * Live info wins over group info. With neither, the page's HTML is sent to
	 * local_obj.showSource and the method returns without a dialog. If webView is null in that
	 * case, the code falls through and the dialog opens with empty text, image and extra.
	 */
	final void shareCurrentPage() {
		String title = pageTitle;
		String url = helpUrl;

		String text = "";
		String image = "";
		String extra = "";
		int videoType = 0;

		if (liveInfo != null) {
			text = liveInfo.getDetail();
			image = liveInfo.getImage();
			extra = liveInfo.getUrl();
			videoType = liveInfo.getVideoType();
		} else if (groupInfo != null) {
			text = groupInfo.getName();
			image = groupInfo.getImage();
			extra = groupInfo.getUrl();
			videoType = groupInfo.getVideoType();
		} else {
			if (webView != null) {
				webView.loadUrl("javascript:window.local_obj.showSource('<head>'+"
						+ "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
				return;
			}
		}

		showShareDialog2(title, url, text, image, extra, videoType);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The page load starts only once the activity window is attached, not when the WebView is
		// configured.
		webView.loadUrl(helpUrl);
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The WebView is destroyed after the base teardown, and the share callback is dropped.
		webView.destroy();
		callbackHolder.setCallback(null);
	}
		
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		helpUrl = getIntent().getStringExtra("helpurl");
		pageTitle = getIntent().getStringExtra("title");
		// A null or empty extra falls back to the server's help page URL, and likewise for the
		// title with the help title string.
		if (null == helpUrl || "".equals(helpUrl)) {
			helpUrl = RequestHelper.getServerUrl() + "/app/help/help.html";
		}
		if (null == pageTitle || "".equals(pageTitle)) {
			pageTitle = getResources().getString(R.string.title_me_help);
		}
		// Either extra may be absent; both then stay null and decide the title bar and share data.
		liveInfo = (LiveInfo) getIntent().getSerializableExtra("liveInfo");
		groupInfo = (LiveVideoInfo) getIntent().getSerializableExtra("groupInfo");

		setContentLayoutView(getLayoutInflater()
				.inflate(R.layout.layout_webview, null));

		// Live info, group info, a URL containing "_nse" or one ending in the stock recommend path
		// gets the bar with the share icon. Every other page gets a plain back button.
		if ((liveInfo != null) || (groupInfo != null) || 
			(helpUrl.contains("_nse")) || (helpUrl.endsWith("/page/stocks/recommend.jsp"))) {
			setTitleAndButtonsWithBackground(pageTitle, new WebViewBackListener(this),
					new WebViewReloadListener(this), R.drawable.share_icon);
		} else {
			setTitleAndButtons(pageTitle, new WebViewBackKeyListener(this),
					null);
		}
		
		showLogo();
	}
}
