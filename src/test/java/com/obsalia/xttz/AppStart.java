package com.obsalia.xttz;

import android.app.Activity;

import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start (README, "Start": mvn -q test -Dtest=AppStart). Starts the backend stand-in with a
 * demo user, then starts the app the way Android would and plays the user: the splash, the intro
 * pages, the login choice, a phone login, the main menu. After each step it prints which screen
 * shows and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	static final String PHONE = "13912345678";
	static final String PASSWORD = "abc123";

	@Test
	public void start() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, PHONE, PASSWORD, "演示用户");
		System.out.println("Backend stand-in: http://127.0.0.1:" + BackendServer.PORT
				+ "  demo user: " + PHONE + " / " + PASSWORD);

		show(TestSupport.launch());
		Activity a = show(TestSupport.next());
		tap(a, "登录");
		a = show(TestSupport.next());
		tap(a, "手机号登录");
		a = show(TestSupport.next());
		System.out.println("[type] " + PHONE + " / " + PASSWORD);
		TestSupport.type(a, "手机号", PHONE);
		TestSupport.type(a, "密码", PASSWORD);
		tap(a, "登录");
		show(TestSupport.until("OTAMainMenu"));
	}

	/** Prints the screen's name, its visible texts, a dialog on top and the last toast. */
	static Activity show(Activity a) {
		System.out.println("[screen] " + a.getClass().getSimpleName() + ": " + TestSupport.texts(a));
		List<String> dialog = TestSupport.dialogTexts();
		if (dialog != null) {
			System.out.println("[dialog] " + dialog);
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		return a;
	}

	static void tap(Activity a, String text) {
		System.out.println("[tap] " + text);
		TestSupport.click(a, text);
	}
}
