/*
 * Covers the login paths from a fresh start: phone login, automatic login with saved credentials,
 * the server refusing them, wrong or empty passwords, disabled third-party buttons, and the
 * forgotten-password flow. The static helpers walk the screens in order (launch, login choice,
 * phone login screen), each returning the activity TestSupport.next() yields, so later steps act
 * on the screen just opened. Users are written straight into the backend's store with
 * TestSupport.user. The password reset reads the SMS code the backend recorded.
 */
package com.obsalia.xttz.ota.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone login, the server's refusal, third-party login, a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/** From the start (nothing saved) to the login choice. */
	static Activity loginChoice() {
		TestSupport.launch();
		TestSupport.click(TestSupport.next(), "登录");
		return TestSupport.next();
	}

	/** From the start to the phone login screen. */
	static Activity loginScreen() {
		TestSupport.click(loginChoice(), "手机号登录");
		return TestSupport.next();
	}

	/**
	 * Types into the fields labelled 手机号 and 密码 and taps 登录 without waiting, so callers check the
	 * outcome with next() or a dialog.
	 */
	static void login(Activity a, String phone, String password) {
		TestSupport.type(a, "手机号", phone);
		TestSupport.type(a, "密码", password);
		TestSupport.click(a, "登录");
	}

	/** Waits for a dialog showing the text (the progress dialog shows first). */
	static void waitForDialog(String text) {
		// dialogTexts() is null while no dialog shows, so the null check keeps the condition from
		// throwing while the request is in flight.
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null && TestSupport.dialogTexts().contains(text));
	}

	@Test
	public void phoneLoginOpensTheMainMenu() {
		TestSupport.user(TestSupport.server(), "13600000001", "secret", "小明");
		login(loginScreen(), "13600000001", "secret");
		assertEquals("OTAMainMenu", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void startingAgainLogsInWithTheSavedCredentials() {
		TestSupport.user(TestSupport.server(), "13600000001", "secret", "小明");
		login(loginScreen(), "13600000001", "secret");
		TestSupport.until("OTAMainMenu");
		// A second launch, with the credentials saved by the first login, is expected to go
		// straight to the main menu.
		TestSupport.launch();
		assertEquals("OTAMainMenu", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void savedCredentialsRefusedByTheServerLeadToTheLoginChoice() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13600000001", "secret", "小明");
		login(loginScreen(), "13600000001", "secret");
		TestSupport.until("OTAMainMenu");
		// Changing the stored password on the server makes the saved credentials stale, so the
		// automatic login on the next launch is refused.
		s.store.byPhone("13600000001").password = "changed elsewhere";
		TestSupport.launch();
		waitForDialog("用户名或密码错误");
		TestSupport.clickInDialog("取消");
		assertEquals("OTALoginMain", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void wrongOrEmptyPasswordShowsTheServersMessage() {
		TestSupport.user(TestSupport.server(), "13600000001", "secret", "小明");
		Activity a = loginScreen();
		// Both a wrong and an empty password are expected to produce the server's error dialog,
		// each dismissed with 取消 before the next attempt on the same screen.
		for (String password : new String[] { "wrong", "" }) {
			login(a, "13600000001", password);
			waitForDialog("用户名或密码错误");
			TestSupport.clickInDialog("取消");
		}
		// No started activity means neither attempt moved past the login screen.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void thirdPartySignInIsUnavailableAndPhoneLoginStaysUsable() {
		TestSupport.server();
		Activity a = loginChoice();
		for (String button : new String[] { "QQ登录", "微信登录", "微博登录" }) {
			// Resetting clears the previous toast, so each wait sees only the message from the
			// button just tapped.
			ShadowToast.reset();
			TestSupport.click(a, button);
			TestSupport.waitFor(() -> "第三方登录不可用".equals(ShadowToast.getTextOfLatestToast()));
		}
		TestSupport.click(a, "手机号登录");
		assertEquals("OTALogin", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void forgottenPasswordIsResetWithAnSmsCode() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13600000002", "old", "小红");
		TestSupport.click(loginScreen(), "忘记密码？");
		Activity a = TestSupport.next();
		TestSupport.type(a, "手机号", "13600000002");
		TestSupport.click(a, "获取验证码");
		// The backend records a code once 获取验证码 reaches it; waiting for that code confirms the
		// request arrived before the code is typed.
		TestSupport.waitFor(() -> s.lastCode("13600000002") != null);
		TestSupport.type(a, "短信验证码", s.lastCode("13600000002"));
		TestSupport.type(a, "新密码", "new");
		TestSupport.click(a, "重置密码");
		Activity login = TestSupport.next();
		// The success toast is checked after next(), because the reset returns to the login screen
		// where the new password is then used.
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		login(login, "13600000002", "new");
		assertEquals("OTAMainMenu", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void forgottenPasswordFormIsCheckedBeforeSending() {
		BackendServer s = TestSupport.server();
		TestSupport.click(loginScreen(), "忘记密码？");
		Activity a = TestSupport.next();
		// With the phone field empty, tapping for a code shows 请输入手机号 in a dialog at once.
		TestSupport.click(a, "获取验证码");
		assertTrue(TestSupport.dialogTexts().contains("请输入手机号"));
		TestSupport.clickInDialog("确定");
		TestSupport.type(a, "手机号", "13600000003");
		TestSupport.click(a, "重置密码");
		assertTrue(TestSupport.dialogTexts().contains("请将资料填写完整"));
		// A null last code for this phone shows that neither the missing-phone case nor the
		// incomplete-form case sent an SMS request.
		assertNull(s.lastCode("13600000003"));
	}
}
