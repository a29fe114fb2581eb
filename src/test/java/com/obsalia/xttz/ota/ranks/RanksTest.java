package com.obsalia.xttz.ota.ranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RanksTest {

	/** Logs in, opens the rank menu from discovery's shortcut, then the named list. */
	static Activity open(BackendServer s, int row) {
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_ranks_layout) != null);
		menu.findViewById(R.id.accelerator_ranks_layout).performClick();
		Activity ranks = TestSupport.until("OTARanks");
		assertTrue(TestSupport.texts(ranks).contains("财富排行"));
		ranks.findViewById(row).performClick();
		return TestSupport.next();
	}

	static RecyclerView rows(Activity list, int count) {
		RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
		TestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= count);
		return rv;
	}

	@Test
	public void coinsRankListsRichestFirstAndOpensUser() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13900000001", "123456", "小富").coins = 3000;
		TestSupport.user(s, "13900000002", "123456", "大富").coins = 9000;
		Activity list = open(s, R.id.cv_money_rank_button);
		assertEquals("OTAMoneyList", list.getClass().getSimpleName());
		rows(list, 3);
		List<String> texts = TestSupport.texts(list);
		assertTrue(texts.toString(), texts.indexOf("大富") >= 0 && texts.indexOf("大富") < texts.indexOf("小富"));
		assertTrue(texts.toString(), texts.contains("9000 金币") && texts.contains("我的财富排名"));
		rows(list, 3).getChildAt(1).performClick();
		Activity user = TestSupport.next();
		assertEquals("OTAOtherPerson", user.getClass().getSimpleName());
	}
}
