/*
 * Exercises the live tab of the main menu: its first page of five contents, opening one item into
 * the help web screen, sharing a group programme, and paging as the list scrolls. Each test logs
 * in against a backend from TestSupport.server() and switches to the tab. Inside each waitFor it
 * idles the main looper in 100 ms steps, so posted UI work and replies can land. The class-wide
 * h2000dp qualifier gives a tall screen; the paging test overrides it with h470dp so that
 * scrolling is needed to reach the end.
 */
package com.obsalia.xttz.ota.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveListFragmentTest {

	@Test
	public void liveTabListsContentsAndOpensOne() {
		Activity menu = TestSupport.loginToMainMenu(TestSupport.server());
		TestSupport.click(menu, "直播");
		// The first page: five of the server's contents.
		TestSupport.waitFor(() -> {
			// Advancing the paused main looper lets queued callbacks run; without it the adapter
			// may never reach five items within the wait.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			RecyclerView list = (RecyclerView) menu.findViewById(R.id.id_recyclerview);
			return list != null && list.getAdapter().getItemCount() == 5 && TestSupport.texts(menu).contains("早盘直播");
		});
		assertTrue(TestSupport.texts(menu).contains("盘后点评"));

		RecyclerView list = (RecyclerView) menu.findViewById(R.id.id_recyclerview);
		// findViewByPosition only returns rows that are laid out, so this relies on position 2
		// being on screen; position 0 is the group row used further down.
		list.getLayoutManager().findViewByPosition(2).performClick();
		Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.setting.OTAHelpWebView", web.getComponent().getClassName());
		assertEquals("早盘直播", web.getStringExtra("title"));
		assertTrue(web.getStringExtra("helpurl"), web.getStringExtra("helpurl").startsWith("http://live.example/obsalia/page/video/"));

		// A programme of the group (直播小组) is shared from its page.
		ListView group = (ListView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.live_group_listview);
		// performItemClick needs a view, so getView with a null convertView builds one for row 0
		// without relying on the ListView's laid-out children.
		group.performItemClick(group.getAdapter().getView(0, null, group), 0, 0);
		// next() is the screen the group item opened; its title-bar right button brings up the
		// share dialog.
		TestSupport.next().findViewById(R.id.base_activity_rightbutton).performClick();
		TestSupport.clickInDialog("QQ");
		List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareSDK");
		// The last ShareSDK log entry is the share just made, so its prefix checks both the QQ
		// platform and the group title.
		assertTrue(shared.get(shared.size() - 1).msg.startsWith("QQ: 直播小组, "));
	}

	@Test
	@Config(qualifiers = "h470dp")
	public void scrollingLoadsTheNextPageThenSaysNoMore() {
		Activity menu = TestSupport.loginToMainMenu(TestSupport.server());
		TestSupport.click(menu, "直播");
		// A one-element array lets the lambdas assign the list, since captured locals must be
		// effectively final.
		RecyclerView[] list = new RecyclerView[1];
		TestSupport.waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			list[0] = (RecyclerView) menu.findViewById(R.id.id_recyclerview);
			return list[0] != null && list[0].getAdapter().getItemCount() == 5;
		});
		// Scrolling 3000 px on the short screen reaches the end and asks for the next page, which
		// brings the count from 5 to 7.
		list[0].scrollBy(0, 3000);
		TestSupport.waitFor(() -> list[0].getAdapter().getItemCount() == 7);
		list[0].scrollBy(0, 3000);
		// The second scroll asks for a further page; the no-more-data toast marks the end, and the
		// count staying at 7 shows nothing was appended.
		TestSupport.waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(7, list[0].getAdapter().getItemCount());
	}
}
