package com.obsalia.xttz.getui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obsalia.xttz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message, delivered through the receiver the manifest declares, opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

	@Test
	public void pushMessageOpensItsScreen() {
		TestSupport.loginToMainMenu(TestSupport.server());
		String payload = "{\"type\":6,\"url\":\"http://127.0.0.1:18080/app/help.html\",\"title\":\"公告\"}";
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.igexin.sdk.action.localpushapp")
				.putExtra("action", 10001).putExtra("payload", payload.getBytes()));
		Activity opened = TestSupport.next();
		assertEquals("OTAHelpWebView", opened.getClass().getSimpleName());
		assertEquals("公告", opened.getIntent().getStringExtra("title"));
	}
}
