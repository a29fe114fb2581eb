package com.obsalia.xttz.ota.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

	@Test
	public void gameRoomListsMatchesAndOpensTheirPage() {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_gameroom_layout) != null);
		menu.findViewById(R.id.accelerator_gameroom_layout).performClick();
		Activity room = TestSupport.until("OTAGameRoom");
		RecyclerView list = (RecyclerView) room.findViewById(R.id.recycler_view);
		TestSupport.waitFor(() -> TestSupport.texts(room).contains("模拟炒股周赛"));
		assertTrue(TestSupport.texts(room).contains("K线时光机挑战赛"));
		list.getChildAt(0).performClick();
		Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.setting.OTAHelpWebView", web.getComponent().getClassName());
		assertEquals("http://app.example/page/match/match.jsp?id=1", web.getStringExtra("helpurl"));
	}
}
