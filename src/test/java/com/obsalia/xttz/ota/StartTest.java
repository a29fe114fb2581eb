/*
 * Covers app start-up against the BackendServer: a launch shows the splash and then either the
 * intro pager and the login choice, or a version dialog when the server's versionJson offers
 * version 2.0. Each test calls TestSupport.server() first. offerVersion() edits that server's
 * versionJson before launching, so the launch reads the new values. Two tests instead log in to
 * the main menu, checking that a crash log file is removed and that each tab puts its fragment
 * into R.id.content.
 */
package com.obsalia.xttz.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The start: version check, intro pages, login choice, automatic login, the main menu's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Returns the simple class name, which the tests compare with literal names such as
	 * OTAHelpBanner.
	 */
	private static String name(Activity a) {
		return a.getClass().getSimpleName();
	}

	@Test
	public void nothingSavedShowsTheIntroThenTheLoginChoice() {
		TestSupport.server();
		assertTrue(TestSupport.texts(TestSupport.launch()).contains("正在启动…"));
		Activity intro = TestSupport.next();
		assertEquals("OTAHelpBanner", name(intro));
		assertTrue(TestSupport.texts(intro).contains("模拟炒股，零风险练手"));
		ViewPager pager = (ViewPager) intro.findViewById(R.id.ota_banner_pager);
		// Setting items 1, 2 and 3 in turn walks to the fourth page (item 3), whose text includes
		// the line checked next.
		for (int page = 1; page <= 3; page++) {
			pager.setCurrentItem(page); // a swipe to the next page
		}
		assertTrue(TestSupport.texts(intro).contains("圈子交流，跟牛人学投资"));
		TestSupport.click(intro, "立即体验");
		assertEquals("OTALoginMain", name(TestSupport.next()));
	}

	@Test
	public void failedVersionCheckStillStarts() {
		BackendServer s = TestSupport.server();
		// The original route is kept so the finally block can restore it; the replacement throws
		// on every request to /version.json, and the app must still move on to the intro.
		Route version = s.routeOf("/version.json");
		s.routeRaw("/version.json", req -> {
			throw new IllegalStateException("down");
		});
		try {
			TestSupport.launch();
			assertEquals("OTAHelpBanner", name(TestSupport.next()));
		} finally {
			s.routeRaw("/version.json", version);
		}
	}

	/** Starts the app with version 2.0 offered (flag 1: forced); returns the splash. */
	private static Activity offerVersion(BackendServer s, int flag) {
		// Both fields are set before launching, so the launch's version check sees version 2.0
		// with the chosen flag.
		s.versionJson.put("android", "2.0");
		s.versionJson.put("flag", flag);
		return TestSupport.launch();
	}

	@Test
	public void optionalUpdateCanBePutOff() {
		offerVersion(TestSupport.server(), 0);
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null);
		assertEquals(Arrays.asList("版本更新", "发现新版本，是否更新？", "以后再说", "立即更新"),
				TestSupport.dialogTexts());
		TestSupport.clickInDialog("以后再说");
		assertEquals("OTAHelpBanner", name(TestSupport.next()));
	}

	@Test
	public void forcedUpdateLeavesOnlyUpdateOrExit() {
		Activity splash = offerVersion(TestSupport.server(), 1);
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null);
		// In the forced case 以后再说 does not let the user continue: the dialog is replaced by one
		// whose only choices are 退出 and 立即更新, and 退出 finishes the splash.
		TestSupport.clickInDialog("以后再说");
		assertEquals(Arrays.asList("版本更新", "必须更新到新版本才能继续使用", "退出", "立即更新"),
				TestSupport.dialogTexts());
		TestSupport.clickInDialog("退出");
		assertTrue(splash.isFinishing());
	}

	@Test
	public void updateDownloadsThePackageAndInstallsIt() {
		// With external storage mounted, the package is expected under download/ there. The test
		// then checks for a VIEW intent on the file URI of HeartBeat2.0.apk and a file of 4096
		// bytes.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		offerVersion(TestSupport.server(), 0);
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null);
		TestSupport.clickInDialog("立即更新");
		// A one-element array lets the lambda store the intent it polls for, because a lambda can
		// only capture effectively final locals.
		Intent[] install = new Intent[1];
		TestSupport.waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity()) != null);
		File apk = new File(Environment.getExternalStorageDirectory(), "download/HeartBeat2.0.apk");
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("file://" + apk, install[0].getData().toString());
		assertEquals(4096, apk.length());
	}

	@Test
	public void mainMenuUploadsCrashLogsThenDeletesThem() throws Exception {
		// The log file sits in the log/ folder under the app path; its deletion after reaching the
		// main menu is the only sign of the upload that the test observes.
		File log = new File(AppGlobal.getInstance().getAppPath() + "log/1.txt");
		log.getParentFile().mkdirs();
		Files.write(log.toPath(), "java.lang.IllegalStateException".getBytes());
		TestSupport.loginToMainMenu(TestSupport.server());
		TestSupport.waitFor(() -> !log.exists());
	}

	@Test
	public void mainMenuSwitchesBetweenItsFourTabs() {
		FragmentActivity menu = (FragmentActivity) TestSupport.loginToMainMenu(TestSupport.server());
		// Each pair holds a tab's label and the simple name of the fragment expected in
		// R.id.content after clicking it; the loop visits all four.
		String[][] tabs = { { "组合", "StockTradeFragment" }, { "直播", "LiveListFragment" },
				{ "我", "AnswerFragment" }, { "发现", "DiscoveryFragment" } };
		for (String[] tab : tabs) {
			TestSupport.click(menu, tab[0]);
			assertEquals(tab[1], menu.getSupportFragmentManager().findFragmentById(R.id.content)
					.getClass().getSimpleName());
		}
	}
}
