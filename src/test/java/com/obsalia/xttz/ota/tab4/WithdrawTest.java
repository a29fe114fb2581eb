/*
 * Walks through the withdrawal screen for a user with a fund of 500 and a bound phone and card. It
 * checks the order of the app's input checks: amount first, then login password. It also checks
 * the refusal when no withdrawals are left for the day, and that the fund only drops once
 * WalletRoutes.paid is set.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.type;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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
public class WithdrawTest {

	/**
	 * Sets a fund of 500 and a bound phone and card, and waits for the wallet to show 500.00. Then
	 * it taps 提现 and returns the withdrawal screen it opens.
	 */
	static Activity withdraw(Store.User u) {
		u.fund = 500;
		WalletRoutes.bound(u, "13912345678", "6222000011112222");
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		waitFor(() -> texts(wallet).contains("500.00"));
		click(wallet, "提现");
		Activity w = next();
		assertEquals(OTAWithdraw.class, w.getClass());
		return w;
	}

	@Test
	public void theAppChecksAmountAndPasswordThenTheStandInRefusesTheWithdrawal() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity w = withdraw(u);
		assertTrue(texts(w).contains("500.00元"));
		click(w, "提现");
		Wallets.toast("请先输入提现金额");
		// The amount field is found by the text 今日还可提现3次, which reflects the three withdrawals
		// allowed a day.
		type(w, "今日还可提现3次", "100");
		click(w, "提现");
		Wallets.toast("请先输入登录密码");
		type(w, "登录密码", Wallets.PASSWORD);
		click(w, "提现");
		// WalletRoutes.paid is not set here, so the server refuses the payment and the fund stays
		// at 500.
		Wallets.toast("支付未完成：支付通道未开通");
		assertEquals(500, u.fund, 0);
	}

	@Test
	public void withNoWithdrawalLeftTodayNothingIsSentAndAPaidOneTakesTheFund() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		// With zero withdrawals a day, the first tap stops with a toast before amount or password
		// are checked.
		WalletRoutes.withdrawsADay = 0;
		Activity w = withdraw(u);
		click(w, "提现");
		Wallets.toast("今日无可用提现次数");

		// Restoring 3 brings back the text 今日还可提现3次 that the type call below looks for.
		WalletRoutes.withdrawsADay = 3;
		WalletRoutes.paid = true;
		w = withdraw(u);
		type(w, "今日还可提现3次", "100");
		type(w, "登录密码", Wallets.PASSWORD);
		click(w, "提现");
		Wallets.toast("订单已受理，可在交易记录中查看动态");
		// A paid withdrawal of 100 takes the fund from 500 to 400.
		assertEquals(400, u.fund, 0);
	}
}
