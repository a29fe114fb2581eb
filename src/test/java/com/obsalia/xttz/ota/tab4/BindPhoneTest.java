/*
 * Tests the phone-binding screen that the wallet's recharge opens while no phone is bound. fill
 * types the mobile, waits for the code the backend records for it, then types that code and the
 * password twice. The first test binds with a new password, checks that recharge then goes to card
 * binding, and uses the new password to withdraw. The second checks that a seven-character
 * password is refused without a new code or screen.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.type;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
	/**
	 * The number whose recorded SMS code fill reads back.
	 */
	static final String MOBILE = "13912345678";

	/** Types the form and asks for the SMS code; returns the code the stand-in sent. */
	static String fill(BackendServer s, Activity a, String password) {
		type(a, "手机号", MOBILE);
		click(a, "获取验证码");
		waitFor(() -> s.lastCode(MOBILE) != null);
		type(a, "验证码", s.lastCode(MOBILE));
		type(a, "登录密码(8-15位)", password);
		type(a, "确认登录密码", password);
		// Returns the code read after typing, so a caller can later check that no further code was
		// sent.
		return s.lastCode(MOBILE);
	}

	@Test
	public void aSixCharacterPasswordUserBindsThePhoneWithANewPasswordThatWithdrawThenTakes() {
		BackendServer s = TestSupport.server();
		// Keeps the password stored for a user made through TestSupport.user and puts it on the
		// user Wallets.login returns.
		String sixChars = TestSupport.user(s, TestSupport.PHONE, TestSupport.PASSWORD, "测试用户").password;
		Store.User u = Wallets.login(s);
		u.password = sixChars;
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		// No phone is bound yet, so recharge opens the phone screen.
		click(wallet, "充值");
		Activity phone = next();
		fill(s, phone, "new1234567");
		click(phone, "绑定");
		// Binding leads straight on to card binding.
		assertEquals(OTABindBankCard.class, next().getClass());
		// The wallet now finds the phone bound: recharge goes to the card.
		click(wallet, "充值");
		assertEquals(OTABindBankCard.class, next().getClass());

		// withdraw comes from WithdrawTest; the card tail and the remaining-count hint belong to
		// the screen it opens.
		Activity w = WithdrawTest.withdraw(u);
		assertTrue(texts(w).contains("尾号 2222"));
		type(w, "今日还可提现3次", "100");
		// The password set while binding is the one typed here.
		type(w, "登录密码", "new1234567");
		click(w, "提现");
		// Past the password: the billing stand-in's answer.
		Wallets.toast("支付未完成：支付通道未开通");
	}

	@Test
	public void aPasswordOutsideEightToFifteenIsRefused() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity phone = Wallets.open(OTABindPhone.class);
		// "short12" has seven characters, one under the eight minimum.
		String code = fill(s, phone, "short12");
		click(phone, "绑定");
		Wallets.toast("请输入8-15位字母或数字的密码");
		// The code is still the one from fill, so binding did not request another.
		assertEquals(code, s.lastCode(MOBILE));
		// No activity was started, so the refused form stays on screen.
		assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
