/*
 * Checks the me tab of the main menu against a user whose signature, level and coins are set
 * straight in the backend's store. The card must show them, formatted as "Lv.3" and "金币1200", and
 * four views must start their activities. A second test changes the coins in the store after the
 * card has loaded, then drags the pull-to-refresh view so the tab reads the user again. started
 * drains the main looper and takes the next recorded activity launch.
 */
package com.obsalia.xttz.ota.tab4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnswerFragmentTest {

	@Test
	public void meTabShowsMyCardAndRowsOpenTheirScreens() {
		BackendServer s = TestSupport.server();
		// Made with the phone and password loginToMainMenu uses, so this becomes the signed-in
		// user.
		Store.User me = TestSupport.user(s, TestSupport.PHONE, TestSupport.PASSWORD, "小明");
		me.signature = "长线持有";
		me.level = 3;
		me.coins = 1200;
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.click(menu, "我");
		// Waits on the coin text, then reads all texts once to check the other fields.
		TestSupport.waitFor(() -> TestSupport.texts(menu).contains("金币1200"));
		List<String> texts = TestSupport.texts(menu);
		assertEquals(true, texts.containsAll(java.util.Arrays.asList("小明", "长线持有", "Lv.3")));

		// Each click is paired with started(), which removes that launch so the next assertion
		// sees the next one.
		menu.findViewById(R.id.money_record_row).performClick();
		assertEquals("com.obsalia.xttz.ota.tab4.OTAMoneyRecord", started());
		menu.findViewById(R.id.wallet_row).performClick();
		assertEquals("com.obsalia.xttz.ota.tab4.OTAWallet", started());
		menu.findViewById(R.id.profile_layout).performClick();
		assertEquals("com.obsalia.xttz.ota.userinfo.OTAMeEdit", started());
		menu.findViewById(R.id.myrighticon_button).performClick();
		assertEquals("com.obsalia.xttz.ota.setting.OTASetting", started());
	}

	@Test
	public void pullDownReloadsMyCard() {
		BackendServer s = TestSupport.server();
		Store.User me = TestSupport.user(s, TestSupport.PHONE, TestSupport.PASSWORD, "小明");
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.click(menu, "我");
		TestSupport.waitFor(() -> TestSupport.texts(menu).contains("小明"));
		// Changed only in the store; the screen can show 1500 only if the pull makes a new
		// request.
		me.coins = 1500;
		View pull = menu.findViewById(R.id.tab4_pullrefresh_view);
		// DOWN at y=100, eleven MOVE events from 100 to 1100 in steps of 100, then UP at 1100: a
		// 1000 px downward drag, all stamped at time 0.
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		for (int y = 100; y <= 1100; y += 100) {
			pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 1100, 0));
		// One second of looper time lets the refresh's delayed work run before polling.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TestSupport.waitFor(() -> TestSupport.texts(menu).contains("金币1500"));
	}

	static String started() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}
}
