/*
 * Tests recharge through the pay screen, which the wallet opens once both a phone and a card are
 * bound. pay binds them in the backend and presses recharge. Each test types an amount, asks for
 * an SMS code, waits for the order id and the recorded code, then pays and reads the result
 * screen. WalletRoutes.paid decides whether a correct payment succeeds, and u.fund shows what was
 * credited.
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
import com.obsalia.xttz.stub.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	static final String MOBILE = "13912345678";

	static Activity pay(BackendServer s, Store.User u) {
		// The card number's last four digits are what the screen shows as "尾号 2222".
		WalletRoutes.bound(u, MOBILE, "6222000011112222");
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		click(wallet, "充值");
		return next();
	}

	@Test
	public void rechargeWithTheBoundCardShowsThePaymentWasNotMade() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity pay = pay(s, u);
		assertTrue(texts(pay).contains("尾号 2222"));
		type(pay, "充值金额不少于100.00元", "150");
		click(pay, "获取验证码");
		// Paying needs both the order id from the code request and the code the backend recorded.
		waitFor(() -> ((OTAPay) pay).orderId != null && s.lastCode(MOBILE) != null);
		type(pay, "短信验证码", s.lastCode(MOBILE));
		click(pay, "立即支付");
		Activity result = next();
		assertEquals(OTAPayResult.class, result.getClass());
		assertTrue(texts(result).contains("交易失败"));
		// With paid unset, the result screen carries the backend's failure message and fund stays
		// 0.
		assertTrue(texts(result).contains("支付未完成：支付通道未开通"));
		assertEquals(0, u.fund, 0);
	}

	@Test
	public void anAmountUnderTheLimitOrAWrongCodeIsRefused() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity pay = pay(s, u);
		// A lone "." is no usable amount, so the screen asks for an amount first.
		type(pay, "充值金额不少于100.00元", ".");
		click(pay, "获取验证码");
		Wallets.toast("请先输入充值金额");
		type(pay, "充值金额不少于100.00元", "50");
		click(pay, "获取验证码");
		// 50 is under the 100 minimum; neither refusal sends a code.
		Wallets.toast("最小充值金额不得低于100.0元，请重新输入金额");
		assertNull(s.lastCode(MOBILE));

		WalletRoutes.paid = true;
		type(pay, "充值金额不少于100.00元", "150");
		click(pay, "获取验证码");
		waitFor(() -> ((OTAPay) pay).orderId != null && s.lastCode(MOBILE) != null);
		// Types a code that cannot match: "111111" if the real one is "000000", otherwise
		// "000000".
		type(pay, "短信验证码", "000000".equals(s.lastCode(MOBILE)) ? "111111" : "000000");
		click(pay, "立即支付");
		// Even with paid set, the wrong code leaves the payment failed and fund at 0.
		assertTrue(texts(next()).contains("交易失败"));
		assertEquals(0, u.fund, 0);
	}
}
