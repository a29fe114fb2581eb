/*
 * Tests the settings screen reached from the Me tab and the screens its rows open: refresh
 * frequency, version check, feedback, help pages, cache clearing, logout and the FAQ. It also
 * covers failures when the session has expired or the version file cannot be served. settings()
 * logs in and returns the settings activity, and row() taps a row and returns the screen it
 * starts. Backend state such as versionJson, sessions and routes is changed between taps to steer
 * the next request. The test that replaces a route puts the old one back in finally.
 */
package com.obsalia.xttz.ota.setting;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.clickInDialog;
import static com.obsalia.xttz.TestSupport.dialogTexts;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Route;
import com.obsalia.xttz.stub.SettingRoutes;
import com.obsalia.xttz.util.LoginType;
import com.obsalia.xttz.util.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Arrays;

/** The settings screen and what its rows open, reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class OTASettingTest {

	/** Logs in, opens the Me tab and taps its settings button. */
	static OTASetting settings(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		click(menu, "我");
		menu.findViewById(R.id.myrighticon_button).performClick();
		return (OTASetting) next();
	}

	static Activity row(Activity settings, int id) {
		settings.findViewById(id).performClick();
		return next();
	}

	@Test
	public void refreshFrequencyPickedIsSavedAndShown() {
		OTASetting a = settings(TestSupport.server());
		assertTrue(texts(a).contains("10秒"));
		a.findViewById(R.id.setting_item_refresh_frequency).performClick();
		// peekNextStartedActivityForResult keeps the request so the chooser's result can be handed
		// back to the settings screen by hand below.
		Intent request = shadowOf(a).peekNextStartedActivityForResult().intent;
		Activity param = next();
		// The first text is skipped; the title and the four choices follow.
		assertEquals(Arrays.asList("行情刷新频率", "5秒", "10秒", "30秒", "60秒"), texts(param).subList(1, 6));
		ListView list = (ListView) param.findViewById(R.id.setparam_list);
		// Position 2 is 30秒; picking it finishes the chooser with a result.
		list.performItemClick(list.getChildAt(2), 2, 0);
		assertTrue(param.isFinishing());
		// Handing the chooser's code and intent back runs the settings activity's result handling,
		// which shows 30s and saves 30 under refresh_frequency in the settings preferences.
		shadowOf(a).receiveResult(request, shadowOf(param).getResultCode(), shadowOf(param).getResultIntent());
		assertTrue(texts(a).contains("30s"));
		assertEquals(30, a.getSharedPreferences("settings", 0).getInt("refresh_frequency", 0));
	}

	@Test
	public void checkVersionOffersTheUpdateOrSaysItIsTheLatest() {
		BackendServer s = TestSupport.server();
		OTASetting a = settings(s);
		a.findViewById(R.id.setting_item_check_version).performClick();
		waitFor(() -> dialogTexts() != null);
		assertTrue(dialogTexts().contains("您使用的已经是最新版本！"));
		clickInDialog("知道啦");
		// Raising the server's android version to 2.0, with flag set to 0, makes the next check
		// find a newer version.
		s.versionJson.put("android", "2.0");
		s.versionJson.put("flag", 0);
		a.findViewById(R.id.setting_item_check_version).performClick();
		waitFor(() -> dialogTexts() != null && dialogTexts().contains("发现新版本，是否更新？"));
	}

	@Test
	public void feedbackIsSentAndEmptyFeedbackIsRefused() {
		BackendServer s = TestSupport.server();
		Activity a = row(settings(s), R.id.setting_item_feedback);
		click(a, "提交");
		// An empty submission is refused with a toast.
		waitFor(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
		TestSupport.type(a, "请输入您的意见或建议", "希望增加港股");
		click(a, "提交");
		waitFor(() -> dialogTexts() != null && dialogTexts().contains("感谢您的反馈！"));
		// The backend keeps feedback as userId:text, so this single entry proves exactly one
		// submission carried the typed text.
		assertEquals(Arrays.asList(s.store.byPhone(TestSupport.PHONE).id + ":希望增加港股"), SettingRoutes.feedbacks);
		clickInDialog("确定");
		assertTrue(a.isFinishing());
	}

	@Test
	public void helpPagesAboutAndClearCache() throws Exception {
		OTASetting a = settings(TestSupport.server());
		String server = RequestHelper.getServerUrl();
		Activity level = row(a, R.id.setting_item_cur_level_help);
		assertTrue(texts(level).contains("等级说明"));
		// ShadowWebView's last loaded URL shows which help page each row opened.
		assertEquals(server + "/app/help/level.html", ((ShadowWebView) shadowOf(((OTAHelpWebView) level).webView)).getLastLoadedUrl());
		Activity coin = row(a, R.id.setting_item_coin_help);
		assertEquals(server + "/app/help/coin.html", shadowOf(((OTAHelpWebView) coin).webView).getLastLoadedUrl());
		Activity help = row(a, R.id.setting_item_shakeoffprobe);
		assertEquals(server + "/app/help/help.html", shadowOf(((OTAHelpWebView) help).webView).getLastLoadedUrl());
		assertTrue(texts(row(a, R.id.setting_item_about)).contains("版本 1.0"));

		// A file placed in the cache directory must be gone after clearing.
		File cached = new File(a.getCacheDir(), "page.tmp");
		assertTrue(cached.createNewFile());
		a.findViewById(R.id.setting_item_clean_cache).performClick();
		assertFalse(cached.exists());
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutClearsCredentialsAndTheNextStartDoesNotLogIn() {
		OTASetting a = settings(TestSupport.server());
		click(a, "退出登录");
		assertEquals(Arrays.asList("退出登录", "确定要退出登录吗？", "取消", "确定"), dialogTexts());
		clickInDialog("确定");
		assertEquals("OTALoginMain", next().getClass().getSimpleName());
		PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
		// The login type returns to Default, and the following launch must not reach the main
		// menu.
		assertEquals(LoginType.Default, store.getLoginType());
		TestSupport.launch();
		assertFalse("OTAMainMenu".equals(next().getClass().getSimpleName()));
	}

	@Test
	public void faqAnswersOpenAndCloseOnTap() {
		TestSupport.loginToMainMenu(TestSupport.server());
		// The FAQ screen is created directly from its intent after login.
		Activity faq = TestSupport.create(new Intent(RuntimeEnvironment.getApplication(), OTAHelp.class));
		assertFalse(texts(faq).contains("金币可用于参加游戏和比赛，也可打赏好友。"));
		faq.findViewById(R.id.help_title_layout_3).performClick();
		assertTrue(texts(faq).contains("金币可用于参加游戏和比赛，也可打赏好友。"));
		// A second tap on the same title hides the answer again.
		faq.findViewById(R.id.help_title_layout_3).performClick();
		assertFalse(texts(faq).contains("金币可用于参加游戏和比赛，也可打赏好友。"));
	}

	@Test
	public void feedbackFailsWhenTheSessionHasExpired() {
		BackendServer s = TestSupport.server();
		Activity a = row(settings(s), R.id.setting_item_feedback);
		// Expiring sessions after the screen opens makes the submit fail on the backend.
		s.expireSessions();
		TestSupport.type(a, "请输入您的意见或建议", "建议");
		click(a, "提交");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// No thank-you dialog and no stored feedback show that the failed submit had no effect.
		assertNull(dialogTexts());
		assertTrue(SettingRoutes.feedbacks.isEmpty());
	}

	@Test
	public void versionCheckFailureSaysSo() {
		BackendServer s = TestSupport.server();
		OTASetting a = settings(s);
		Route version = s.routeOf("/version.json");
		// The replacement handler throws, so the version request fails and the failure toast is
		// expected.
		s.routeRaw("/version.json", req -> {
			throw new IllegalStateException("down");
		});
		try {
			a.findViewById(R.id.setting_item_check_version).performClick();
			waitFor(() -> "获取新版本失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			// Restoring in finally puts the original route back even if the wait fails, so the
			// throwing handler is not left installed.
			s.routeRaw("/version.json", version);
		}
	}
}
