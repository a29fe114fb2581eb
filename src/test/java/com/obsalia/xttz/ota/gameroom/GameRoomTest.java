/*
 * Drives the app from login through the main menu's game room shortcut, checks that the listed
 * matches appear, and taps the first one. That tap should start the help web screen with the first
 * match's page URL. The test then fetches that URL from the backend returned by
 * TestSupport.server() and checks the page text, so the list item, the intent extra and the served
 * page must all agree.
 */
package com.obsalia.xttz.ota.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

	@Test
	public void gameRoomListsMatchesAndOpensTheirPage() throws Exception {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		// The shortcut view may not exist right after login, so the test waits for it before
		// clicking; a direct findViewById could still return null.
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_gameroom_layout) != null);
		menu.findViewById(R.id.accelerator_gameroom_layout).performClick();
		Activity room = TestSupport.until("OTAGameRoom");
		RecyclerView list = (RecyclerView) room.findViewById(R.id.recycler_view);
		TestSupport.waitFor(() -> TestSupport.texts(room).contains("模拟炒股周赛"));
		assertTrue(TestSupport.texts(room).contains("K线时光机挑战赛"));
		list.getChildAt(0).performClick();
		// getNextStartedActivity pops the intent Robolectric recorded, so only the target class
		// and extras are checked, not a running web screen.
		Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.setting.OTAHelpWebView", web.getComponent().getClassName());
		String url = web.getStringExtra("helpurl");
		assertEquals(RequestHelper.getServerUrl() + "/app/help/match1.html", url);
		// The page is decoded as UTF-8 so the Chinese match title compares correctly against the
		// served HTML.
		assertTrue(new String(new URL(url).openStream().readAllBytes(), "UTF-8").contains("模拟炒股周赛"));
	}
}
