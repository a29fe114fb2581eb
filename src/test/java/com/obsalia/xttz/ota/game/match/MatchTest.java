package com.obsalia.xttz.ota.game.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	/** Logs in and opens my battle rooms from the training hub (discovery's shortcut). */
	static OTAMatchMyJoin myRooms(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_train_layout) != null);
		menu.findViewById(R.id.accelerator_train_layout).performClick();
		Activity train = TestSupport.until("OTATrain");
		TestSupport.click(train, "约战");
		return (OTAMatchMyJoin) TestSupport.until("OTAMatchMyJoin");
	}

	static List<String> dialog() {
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null && TestSupport.dialogTexts().size() > 1);
		return TestSupport.dialogTexts();
	}

	@Test
	public void createdRoomShowsAmongMyRooms() {
		BackendServer s = TestSupport.server();
		OTAMatchMyJoin my = myRooms(s);
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("还没有参加约战"));
		my.findViewById(R.id.layout_mmj_entry1).performClick();
		Activity create = TestSupport.next();
		TestSupport.waitFor(() -> TestSupport.texts(create).toString().contains(":00"));
		TestSupport.click(create, "创建约战");
		assertTrue(dialog().toString(), dialog().contains("创建房间成功!"));
		assertEquals(500, s.store.byPhone(TestSupport.PHONE).coins);
		my.requestData();
		TestSupport.waitFor(() -> my.myWars.size() == 1);
		assertEquals(3, my.myWars.get(0).getEntryCount());
	}
}
