/*
 * Checks sign-up: registerScreen() launches with nothing saved and clicks through the login choice
 * to the register form, which the tests fill by its field hints. The BackendServer keeps the last
 * SMS code per phone. The tests read it with lastCode() either to finish registering or to show
 * that no code was sent.
 */
package com.obsalia.xttz.ota.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering with phone, SMS code, password and nickname, then logging in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	/** From the start (nothing saved) to the register screen. */
	static Activity registerScreen() {
		TestSupport.launch();
		// Each next() returns the activity started by the previous click: first the login choice,
		// then the screen with the register link.
		TestSupport.click(TestSupport.next(), "登录");
		TestSupport.click(TestSupport.next(), "注册新账号");
		return TestSupport.next();
	}

	@Test
	public void registerThenLogInToTheMainMenu() {
		BackendServer s = TestSupport.server();
		Activity a = registerScreen();
		TestSupport.type(a, "手机号", "13500000001");
		TestSupport.click(a, "获取验证码");
		// The code is read from the server once it exists for this phone, in the way a user reads
		// the SMS.
		TestSupport.waitFor(() -> s.lastCode("13500000001") != null);
		TestSupport.type(a, "短信验证码", s.lastCode("13500000001"));
		TestSupport.type(a, "密码", "pw123");
		TestSupport.type(a, "昵称", "新人");
		TestSupport.click(a, "注册");
		Activity success = TestSupport.next();
		assertEquals("OTARegisterSuccess", success.getClass().getSimpleName());
		assertTrue(TestSupport.texts(success).contains("13500000001"));
		assertEquals("新人", s.store.byPhone("13500000001").userAlias);
		TestSupport.click(success, "登录");
		assertEquals("OTAMainMenu", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void incompleteFormIsRefusedBeforeSending() {
		BackendServer s = TestSupport.server();
		Activity a = registerScreen();
		TestSupport.click(a, "获取验证码");
		assertTrue(TestSupport.dialogTexts().contains("请输入手机号"));
		TestSupport.clickInDialog("确定");
		// A number starting with 2 fails the app's own check; the final assertNull shows no code
		// reached the server for it.
		TestSupport.type(a, "手机号", "23500000001");
		TestSupport.click(a, "获取验证码");
		assertTrue(TestSupport.dialogTexts().contains("手机号须以1开头"));
		TestSupport.clickInDialog("确定");
		TestSupport.click(a, "注册");
		assertTrue(TestSupport.dialogTexts().contains("请将资料填写完整"));
		assertNull(s.lastCode("23500000001"));
	}
}
