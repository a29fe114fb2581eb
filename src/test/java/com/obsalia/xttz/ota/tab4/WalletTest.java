/*
 * Tests the wallet screen opened from the Me tab. It shows the user's fund with separators and two
 * decimals. Its 充值 button leads to phone binding, card binding or payment, depending on what
 * WalletRoutes.bound has set for the user.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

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
public class WalletTest {

	@Test
	public void walletShowsMyFundAndRechargeFirstBindsAPhone() {
		BackendServer s = TestSupport.server();
		Wallets.login(s).fund = 1234.5;
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		// A fund of 1234.5 must be shown as 1,234.50.
		waitFor(() -> texts(wallet).contains("1,234.50"));
		click(wallet, "充值");
		assertEquals(OTABindPhone.class, next().getClass());
	}

	@Test
	public void rechargeGoesToBindingACardOrToPayingByWhatIsBound() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		// The phone is bound but the card is null, so recharge must open card binding and pass the
		// phone in the mobile extra.
		WalletRoutes.bound(u, "13911112222", null);
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		click(wallet, "充值");
		Activity card = next();
		assertEquals(OTABindBankCard.class, card.getClass());
		assertEquals("13911112222", card.getIntent().getStringExtra("mobile"));

		// After a card is bound, the same wallet screen, without being reopened, now sends 充值 to
		// payment.
		WalletRoutes.bound(u, "13911112222", "6222000011112222");
		click(wallet, "充值");
		assertEquals(OTAPay.class, next().getClass());
	}
}
