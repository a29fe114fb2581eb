/*
 * Robolectric tests for the friend screens: the three-tab friend list (mutual, following, fans),
 * searching users by nickname, following from the results, and viewing another user's lists. Each
 * test seeds users and follow links straight into the backend store. It then drives the real
 * activities with clicks, touches and IME actions, and waits for lists, badge counts, toasts or
 * the store to change. The static helpers lay out a tab's RecyclerView, read the tab bar's badge
 * numbers by reflection, tap a tab by its third of the bar, and run a search.
 */
package com.obsalia.xttz.ota.friend;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.userinfo.MyMsgTest;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FriendTest {

	/** The rows of a list, laid out. */
	static RecyclerView rows(View list) {
		RecyclerView r = (RecyclerView) list.findViewById(R.id.rv_widget_single_rect_scroll_list);
		// Measures to exactly 480 by 2000 pixels and then lays out, so the RecyclerView binds and
		// attaches its child views; without a layout pass getChildAt has nothing to return.
		r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		r.layout(0, 0, 480, 2000);
		return r;
	}

	/** The numbers the tab bar shows under mutual, following and fans. */
	static int[] counts(OTAFriend friend) {
		try {
			// Reads the private int array badgeNums declared on the tab bar's runtime class; if
			// the field is renamed or declared on a superclass, getDeclaredField throws, and this
			// surfaces as IllegalStateException.
			java.lang.reflect.Field f = friend.tabBar.getClass().getDeclaredField("badgeNums");
			f.setAccessible(true);
			return (int[]) f.get(friend.tabBar);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static void tapTab(View bar, int index) {
		// Touches 5 pixels into the chosen third of the bar: with a width of 480, index 2 gives
		// 480 / 3 * 2 + 5 = 325, which falls inside the last tab.
		float x = bar.getWidth() / 3f * index + 5;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
	}

	@Test
	public void friendTabsListAndFollowChangesThem() {
		BackendServer s = server();
		Store.User me = user(s, PHONE, PASSWORD, "甲");
		Store.User both = user(s, "13800000002", "123456", "乙");
		Store.User followed = user(s, "13800000003", "123456", "丙");
		Store.User fan = user(s, "13800000004", "123456", "丁");
		// me and both follow each other, me follows followed only, and fan follows me only, so
		// each tab should hold one person.
		me.follows.add(both.id);
		both.follows.add(me.id);
		me.follows.add(followed.id);
		fan.follows.add(me.id);
		OTAFriend friend = (OTAFriend) MyMsgTest.fromMeTab(s, R.id.friend_row);
		View mutual = friend.findViewById(R.id.frindlist_each_other);
		waitFor(() -> rows(mutual).getAdapter().getItemCount() == 1);
		assertTrue(texts(friend).contains("乙"));
		// Badges for mutual, following and fans are all 1, although me follows two users and two
		// users follow me: a mutual pair is counted under mutual only.
		assertArrayEquals(new int[] { 1, 1, 1 }, counts(friend));

		tapTab(friend.tabBar, 2);
		View fans = friend.findViewById(R.id.frindlist_fans_list);
		waitFor(() -> rows(fans).getAdapter().getItemCount() == 1);
		// Following the fan back from the fans tab turns that pair mutual.
		rows(fans).getChildAt(0).findViewById(R.id.btn_friend_list_item_follow).performClick();
		waitFor(() -> me.follows.contains(fan.id));

		tapTab(friend.tabBar, 0);
		// The mutual tab is pulled to refresh so it fetches again after the follow.
		pull(mutual.findViewById(R.id.srl_widget_single_rect_scroll_list));
		waitFor(() -> rows(mutual).getAdapter().getItemCount() == 2);
		// Mutual now holds both and fan (2), following still holds followed (1), and fans drops to
		// 0.
		assertArrayEquals(new int[] { 2, 1, 0 }, counts(friend));
		// Unfollowing row 0 is expected to drop both from my follows, so both must come first in
		// the mutual list.
		rows(mutual).getChildAt(0).findViewById(R.id.btn_friend_list_item_unfollow).performClick();
		waitFor(() -> !me.follows.contains(both.id));

		tapTab(friend.tabBar, 1);
		View following = friend.findViewById(R.id.frindlist_attention_list);
		// Following lists followed only; both is gone from it now that me no longer follows them.
		waitFor(() -> rows(following).getAdapter().getItemCount() == 1);
		assertTrue(texts(friend).contains("丙"));
	}

	static void search(Activity search, String keyword) {
		// Enters the keyword, then fires the IME search action on the input, as the keyboard's
		// search key would.
		type(search, "搜索昵称或ID", keyword);
		((EditText) search.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	@Test
	public void searchFollowsAndOpensAProfile() {
		BackendServer s = server();
		Store.User me = user(s, PHONE, PASSWORD, "甲");
		Store.User other = user(s, "13800000002", "123456", "股神乙");
		Activity menu = loginToMainMenu(s);
		menu.findViewById(R.id.btnSearchFriend).performClick();
		Activity search = next();
		// A partial keyword: 股神 is part of the nickname 股神乙, and exactly one row is expected.
		search(search, "股神");
		ListView list = (ListView) search.findViewById(R.id.search_result_list);
		waitFor(() -> list.getAdapter().getCount() == 1);
		// A null convertView makes the adapter build a fresh row for position 0, detached from the
		// list, whose follow button is then clicked directly.
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.common_list_item_follow_button).performClick();
		waitFor(() -> me.follows.contains(other.id));
		// Clicking the item is expected to open the profile screen with the user's id in the
		// userId extra.
		list.performItemClick(row, 0, 0);
		Activity page = next();
		assertEquals("OTAOtherPerson", page.getClass().getSimpleName());
		assertEquals(other.id, page.getIntent().getLongExtra("userId", 0));
	}

	@Test
	public void anEmptySearchIsRefused() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		signIn(s, me);
		// After signing in, the search screen is created straight from an Intent, skipping the
		// main menu.
		Activity search = create(new Intent(RuntimeEnvironment.getApplication(), OTASearchFriend.class));
		search(search, "");
		waitFor(() -> "请输入关键字".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void followingMyselfIsRefused() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		signIn(s, me);
		Activity search = create(new Intent(RuntimeEnvironment.getApplication(), OTASearchFriend.class));
		// Searching for my own nickname returns me as the single row.
		search(search, "甲");
		ListView list = (ListView) search.findViewById(R.id.search_result_list);
		waitFor(() -> list.getAdapter().getCount() == 1);
		list.getAdapter().getView(0, null, list).findViewById(R.id.common_list_item_follow_button).performClick();
		waitFor(() -> "关注失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
		// The refusal leaves my follows empty in the store.
		assertTrue(me.follows.isEmpty());
	}

	@Test
	public void anotherUsersListsAreHis() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		Store.User other = user(s, "13800000002", "123456", "乙");
		Store.User his = user(s, "13800000003", "123456", "丙");
		other.follows.add(his.id);
		his.follows.add(other.id);
		signIn(s, me);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTAFriend.class);
		// otherFriendFlag 1 together with userId makes the screen show the given user's lists
		// instead of mine.
		intent.putExtra("otherFriendFlag", 1);
		intent.putExtra("userId", other.id);
		OTAFriend friend = (OTAFriend) create(intent);
		View mutual = friend.findViewById(R.id.frindlist_each_other);
		waitFor(() -> rows(mutual).getAdapter().getItemCount() == 1);
		assertTrue(texts(friend).containsAll(java.util.Arrays.asList("TA的好友", "丙")));
		// me follows nobody, so the row for his offers the follow button.
		assertEquals(View.VISIBLE, rows(mutual).getChildAt(0).findViewById(R.id.btn_friend_list_item_follow).getVisibility());
	}
}
