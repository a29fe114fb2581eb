/*
 * Walks the recharge path for a user with a bound phone but no card: wallet, card form, bank
 * picker, SMS code, payment, result screen. fill hands the bank list's choice back to the card
 * screen through Robolectric's recorded result, types the form and asks for a code. The tests then
 * read the code the backend recorded for the bank mobile. WalletRoutes.paid decides whether the
 * payment reports success, and u.fund shows whether the amount was credited.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.stub.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {
	/**
	 * The backend records the SMS code under this number, and the tests read it back with
	 * lastCode.
	 */
	static final String BANK_MOBILE = "13800138000";

	/** Opens the card screen from the wallet (phone bound) and fills it with the bank picked from the list. */
	static Activity fill(BackendServer s, Store.User u, String amount) {
		// Phone bound but null card, so "充值" opens the card-binding screen; PayTest binds both and
		// gets the pay screen.
		WalletRoutes.bound(u, "13912345678", null);
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		click(wallet, "充值");
		Activity card = next();
		click(card, "选择银行");
		// Takes the intent the card screen started for a result; Robolectric does not deliver the
		// picker's result on its own, so it is passed back below.
		Intent asked = shadowOf(card).getNextStartedActivityForResult().intent;
		Activity banks = next();
		ListView list = (ListView) banks.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// Picks the second row; the first test expects that bank's name on the card screen.
		shadowOf(list).performItemClick(1);
		shadowOf(card).receiveResult(asked, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
		// Fields are found by their hint text, so the amount field is addressed by its
		// minimum-amount hint.
		type(card, "充值金额不少于100.00元", amount);
		type(card, "真实姓名", "张三");
		type(card, "身份证号", "110101199001011234");
		type(card, "银行卡号", "6222020200112233");
		type(card, "银行预留手机号", BANK_MOBILE);
		click(card, "获取验证码");
		return card;
	}

	@Test
	public void bindsACardAndTheResultShowsThePaymentWasNotMade() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity card = fill(s, u, "200");
		assertTrue(texts(card).contains("建设银行"));
		// Both the order id and the recorded code must exist before the code is typed and paid.
		waitFor(() -> ((OTABindBankCard) card).orderId != null && s.lastCode(BANK_MOBILE) != null);
		type(card, "短信验证码", s.lastCode(BANK_MOBILE));
		click(card, "立即支付");
		Activity result = next();
		assertEquals(OTAPayResult.class, result.getClass());
		assertTrue(texts(result).contains("交易失败"));
		// With paid left unset, the payment fails and fund stays 0 (delta 0 for the double
		// comparison).
		assertEquals(0, u.fund, 0);
	}

	@Test
	public void anAmountUnderTheLimitIsRefusedBeforeAnySmsAndAPaidBillingAddsTheAmount() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		Activity card = fill(s, u, "99");
		// 99 is below the 100 minimum, so a toast refuses it and no SMS code is recorded.
		Wallets.toast("最小充值金额不得低于100.0元，请重新输入金额");
		assertNull(s.lastCode(BANK_MOBILE));

		// From here payments succeed: 300 is typed and fund goes from 0 to 300.
		WalletRoutes.paid = true;
		type(card, "充值金额不少于100.00元", "300");
		click(card, "获取验证码");
		waitFor(() -> ((OTABindBankCard) card).orderId != null && s.lastCode(BANK_MOBILE) != null);
		type(card, "短信验证码", s.lastCode(BANK_MOBILE));
		click(card, "立即支付");
		assertTrue(texts(next()).contains("交易成功"));
		assertEquals(300, u.fund, 0);
	}
}
