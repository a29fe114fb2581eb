package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.type;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
	static final String MOBILE = "13912345678";

	/** Types the form and asks for the SMS code; returns the code the stand-in sent. */
	static String fill(BackendServer s, Activity a, String password) {
		type(a, "手机号", MOBILE);
		click(a, "获取验证码");
		waitFor(() -> s.lastCode(MOBILE) != null);
		type(a, "验证码", s.lastCode(MOBILE));
		type(a, "登录密码(8-15位)", password);
		type(a, "确认登录密码", password);
		return s.lastCode(MOBILE);
	}

	@Test
	public void bindsThePhoneWithTheSmsCodeAndLoginPasswordThenGoesToTheCard() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		click(wallet, "充值");
		Activity phone = next();
		fill(s, phone, Wallets.PASSWORD);
		click(phone, "绑定");
		assertEquals(OTABindBankCard.class, next().getClass());
		// The wallet now finds the phone bound: recharge goes to the card.
		click(wallet, "充值");
		assertEquals(OTABindBankCard.class, next().getClass());
	}

	@Test
	public void aPasswordOutsideEightToFifteenIsRefusedAndAWrongOneTooByTheServer() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity phone = Wallets.open(OTABindPhone.class);
		String code = fill(s, phone, "short12");
		click(phone, "绑定");
		Wallets.toast("请输入8-15位字母或数字的密码");
		assertEquals(code, s.lastCode(MOBILE));

		type(phone, "登录密码(8-15位)", "other12345");
		type(phone, "确认登录密码", "other12345");
		click(phone, "绑定");
		Wallets.toast("登录密码错误");
		assertNull(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
