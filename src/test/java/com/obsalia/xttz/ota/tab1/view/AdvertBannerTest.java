/*
 * Robolectric test of the advert banner at feed position 0, calling dispatchAction directly with a
 * go code and its argument. Code 41 opens another user's profile with the argument parsed as a
 * long id. Code 50 needs an id#name argument, so a bare id starts nothing. Codes 40 and 51 switch
 * the main menu's tab instead of starting an activity, so the test checks for views that only the
 * target tab contains.
 */
package com.obsalia.xttz.ota.tab1.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AdvertBannerTest {

	@Test
	public void goCodesOpenScreensOrSwitchTabs() {
		Activity menu = TestSupport.loginToMainMenu(TestSupport.server());
		RecyclerView list = (RecyclerView) menu.findViewById(R.id.recyclerView);
		// The first layout may not yet have bound the banner, so the wait checks the view's type,
		// not just that it exists.
		TestSupport.waitFor(() -> list.getLayoutManager().findViewByPosition(0) instanceof AdvertBanner);
		AdvertBanner banner = (AdvertBanner) list.getLayoutManager().findViewByPosition(0);

		banner.dispatchAction(41, "10001");
		Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.userinfo.OTAOtherPerson", other.getComponent().getClassName());
		assertEquals(10001L, other.getLongExtra("userId", 0));
		// "id#name" is needed for a circle: an id alone opens nothing.
		banner.dispatchAction(50, "10001");
		// null here also shows that the earlier call left no other started activity queued.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// 40 and 51 switch the main menu's tab (me, live).
		banner.dispatchAction(40, "");
		// The tab switch is posted rather than done at once, so the looper is advanced a second
		// before looking for the me tab's view.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TestSupport.waitFor(() -> menu.findViewById(R.id.pme_me) != null);
		banner.dispatchAction(51, "");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TestSupport.waitFor(() -> menu.findViewById(R.id.id_recyclerview) != null);
	}
}
