/*
 * Tests the help web screen: it loads with the login session cookie, its JavaScript bridges open
 * native screens, and its share dialog sends the page to each platform. The bridge objects are
 * built around the activity and called directly as the page's script would. Shares are read from
 * ShadowLog's ShareSDK tag, whose last entry is the share just made. livePage() builds the intent
 * the live list sends, so shares carry the live title and detail.
 */
package com.obsalia.xttz.ota.setting;

import static com.obsalia.xttz.TestSupport.clickInDialog;
import static com.obsalia.xttz.TestSupport.dialogTexts;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.ota.setting.view.ZoomableImageView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.forward.LiveInfo;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The web page screen: session cookie, its JavaScript bridges, and sharing a page. */
@RunWith(RobolectricTestRunner.class)
public class OTAHelpWebViewTest {

	static String started() {
		// Returns null when nothing was started, so callers can assert that a call opened no
		// screen.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	@Test
	public void pageLoadsWithTheSessionCookieAndItsBridgesOpenScreens() {
		OTASetting settings = OTASettingTest.settings(TestSupport.server());
		OTAHelpWebView w = (OTAHelpWebView) OTASettingTest.row(settings, R.id.setting_item_shakeoffprobe);
		String session = AppGlobal.getInstance().getJSESSIONID();
		// Only the text before the first semicolon of the session string is looked for in the
		// cookie set for the server URL.
		assertTrue(CookieManager.getInstance().getCookie(RequestHelper.getServerUrl()).contains(session.split(";")[0]));

		NativeActionJsBridge bridge = new NativeActionJsBridge(w);
		// Action 42 takes no argument and opens the friends screen.
		bridge.onClickAction(42, null);
		assertEquals("com.obsalia.xttz.ota.friend.OTAFriend", started());
		// Action 41 takes an id and a name joined by #; the id 10001 arrives as the userId long
		// extra.
		bridge.onClickAction(41, "10001#小明");
		Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.userinfo.OTAOtherPerson", other.getComponent().getClassName());
		assertEquals(10001L, other.getLongExtra("userId", 0));

		ImageJsBridge images = new ImageJsBridge(w, w);
		// With 10 as the second argument nothing opens; with 2000 the image screen opens for the
		// same kind of URL.
		images.openImage(RequestHelper.getServerUrl() + "/app/help/small.png", 10);
		assertNull(started());
		images.openImage(RequestHelper.getServerUrl() + "/app/help/big.png", 2000);
		Activity image = next();
		assertEquals("OTAShowWebImage", image.getClass().getSimpleName());
		assertTrue(texts(image).contains(RequestHelper.getServerUrl() + "/app/help/big.png"));
		// The bitmap is waited for rather than checked at once, as it arrives after the screen
		// opens.
		waitFor(() -> ((ZoomableImageView) image.findViewById(R.id.my_zoomable_image)).getImageBitmap() != null);
	}

	/** The shares so far, as the sharing stand-in logs them: "platform: title, url, text". */
	static List<String> shared() {
		return ShadowLog.getLogsForTag("ShareSDK").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	/** A live page, opened the way the live list opens one; its title button shares it. */
	static OTAHelpWebView livePage() {
		LiveInfo live = new LiveInfo();
		live.setName("早盘直播");
		live.setDetail("今日早盘解读");
		live.setImage(RequestHelper.getServerUrl() + "/live.png");
		live.setUrl(RequestHelper.getServerUrl() + "/live.m3u8");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), OTAHelpWebView.class);
		i.putExtra("helpurl", RequestHelper.getServerUrl() + "/obsalia/page/video/1.jsp");
		i.putExtra("title", "早盘直播");
		i.putExtra("liveInfo", live);
		return (OTAHelpWebView) TestSupport.create(i);
	}

	@Test
	public void shareDialogHandsThePageToEachPlatform() {
		TestSupport.loginToMainMenu(TestSupport.server());
		OTAHelpWebView w = livePage();
		String[][] picks = { { "微信", Wechat.NAME }, { "朋友圈", WechatMoments.NAME }, { "新浪微博", SinaWeibo.NAME },
				{ "QQ", QQ.NAME }, { "QQ空间", QZone.NAME } };
		for (String[] pick : picks) {
			w.findViewById(R.id.base_activity_rightbutton).performClick();
			// The dialog lists 取消 and the five platforms in this fixed order on every pass,
			// whichever was picked before.
			assertEquals(Arrays.asList("取消", "QQ", "QQ空间", "新浪微博", "微信", "朋友圈"), dialogTexts());
			clickInDialog(pick[0]);
			List<String> shared = shared();
			// The logged share holds the platform name, the live title, the page URL and the live
			// detail, in that order.
			assertTrue(shared.get(shared.size() - 1).startsWith(pick[1] + ": 早盘直播, " + RequestHelper.getServerUrl()
					+ "/obsalia/page/video/1.jsp, 今日早盘解读"));
			waitFor(() -> "感谢亲的分享".equals(ShadowToast.getTextOfLatestToast()));
			// Resetting the toast lets the next pass wait for its own thank-you message.
			ShadowToast.reset();
		}
	}

	@Test
	public void cancelSharesNothing() {
		TestSupport.loginToMainMenu(TestSupport.server());
		OTAHelpWebView w = livePage();
		int before = shared().size();
		w.findViewById(R.id.base_activity_rightbutton).performClick();
		clickInDialog("取消");
		// A null dialogTexts() means the dialog has closed.
		assertNull(dialogTexts());
		assertEquals(before, shared().size());
	}

	@Test
	public void aPageWithoutLiveContentSharesWhatItsSourceNames() {
		OTASetting settings = OTASettingTest.settings(TestSupport.server());
		OTAHelpWebView w = (OTAHelpWebView) OTASettingTest.row(settings, R.id.setting_item_coin_help);
		// The source holds the share data as HTML-escaped JSON between [shareStart] and
		// [shareEnd]. The resulting share uses its title and detail with the page's own URL,
		// coin.html, not the image URL. Handing over the source is enough to bring up the share
		// dialog picked from next.
		new ShareSourceJsBridge(w).showSource("<head><input value=\"[shareStart]{&quot;title&quot;:&quot;赚金币&quot;,"
				+ "&quot;detail&quot;:&quot;每日签到&quot;,&quot;image&quot;:&quot;" + RequestHelper.getServerUrl() + "/app/help/coin.png&quot;}[shareEnd]\"></head>");
		clickInDialog("QQ空间");
		List<String> shared = shared();
		assertEquals(QZone.NAME + ": 赚金币, " + RequestHelper.getServerUrl() + "/app/help/coin.html, 每日签到",
				shared.get(shared.size() - 1));
	}
}
