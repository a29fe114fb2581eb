/*
 * Checks that the wallet's fund records and the me tab's coin records load in pages as the list
 * scrolls. The records are put into the backend directly beforehand. pages waits for the first
 * page, scrolls far past its end to ask for more, then waits for the full count.
 */
package com.obsalia.xttz.ota.tab4;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.stub.WalletRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/** Waits for the first page, scrolls to its end, waits for the whole list. */
	static void pages(Activity a, int list, int first, int all) {
		RecyclerView rv = (RecyclerView) a.findViewById(list);
		waitFor(() -> rv.getAdapter().getItemCount() == first);
		// 100000 px is beyond any first page, so the list reaches its end and asks for the next
		// one.
		rv.scrollBy(0, 100000);
		waitFor(() -> rv.getAdapter().getItemCount() == all);
		// A second scroll after the full count; nothing is waited on after it.
		rv.scrollBy(0, 100000);
	}

	@Test
	public void myFundRecordsFromTheWalletArePaged() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		for (int i = 1; i <= 15; i++) {
			// Fifteen records: the first page holds 10, and the other 5 arrive on scroll.
			WalletRoutes.fundRecord(u, "充值" + i, i, 1);
		}
		Activity wallet = Wallets.fromMe(R.id.wallet_row);
		click(wallet, "交易记录");
		Activity records = next();
		pages(records, R.id.record_list, 10, 15);
		assertTrue(texts(records).contains("充值1"));
		// Record "充值1" was given amount 1, shown as "+1.00元".
		assertTrue(texts(records).contains("+1.00元"));
	}

	@Test
	public void myCoinRecordsArePaged() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		for (int i = 1; i <= 25; i++) {
			// 25 coin records against a first page of 20.
			WalletRoutes.addCoinRecord(u, "奖励" + i, i);
		}
		Activity coins = Wallets.fromMe(R.id.money_record_row);
		pages(coins, R.id.stock_order_list, 20, 25);
		assertTrue(texts(coins).contains("奖励1"));
	}
}
