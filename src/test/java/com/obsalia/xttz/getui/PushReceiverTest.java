/*
 * Logs in to the main menu, then sends push payloads as local broadcasts to the manifest-declared
 * receiver and checks the activity each one opens. Each payload's type field selects the screen,
 * and TestSupport.next() waits for and creates the started activity.
 */
package com.obsalia.xttz.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A push message, delivered through the receiver the manifest declares, opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

	@Test
	public void pushMessageOpensItsScreen() {
		TestSupport.loginToMainMenu(TestSupport.server());
		// Lets the main menu's own delayed work run first so its starts are not taken as the
		// push's screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the menu has settled
		// Pairs of JSON payload and the simple class name of the activity it must open.
		String[][] pushes = { { "{\"type\":6,\"url\":\"" + RequestHelper.getServerUrl() + "/app/help.html\",\"title\":\"公告\"}", "OTAHelpWebView" },
				{ "{\"type\":4,\"userId\":10001}", "OTAOtherPerson" }, { "{\"type\":5}", "OTAMyMsg" },
				{ "{\"type\":3}", "OTAFriendOperStockDynamic" }, { "{\"type\":7,\"id\":1}", "OTACrowdfundingDetail" } };
		for (String[] push : pushes) {
			// The payload travels as bytes in the extras with action 10001; the order matters,
			// since each next() takes the following started activity.
			RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.igexin.sdk.action.localpushapp")
					.putExtra("action", 10001).putExtra("payload", push[0].getBytes()));
			assertEquals(push[1], TestSupport.next().getClass().getSimpleName());
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
