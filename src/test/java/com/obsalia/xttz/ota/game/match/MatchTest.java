/*
 * Robolectric tests for the battle rooms: creating a room, browsing and joining with their confirm
 * and refusal dialogs, quick join, the weekly rank with its friends tab, a cost above my coins,
 * and the rules page. myRooms logs in and walks from the main menu through the training hub to my
 * rooms, and createScreen goes on from there to the create screen. Rooms for other users are made
 * with post, which sends HTTP form requests under that user's session. Outcomes are checked
 * through dialog texts, screen texts and the coins in the server store.
 */
package com.obsalia.xttz.ota.game.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	/** Logs in and opens my battle rooms from the training hub (discovery's shortcut). */
	static OTAMatchMyJoin myRooms(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		// The shortcut may appear only after the menu has loaded, so the test waits for it before
		// clicking.
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_train_layout) != null);
		menu.findViewById(R.id.accelerator_train_layout).performClick();
		Activity train = TestSupport.until("OTATrain");
		TestSupport.click(train, "约战");
		return (OTAMatchMyJoin) TestSupport.until("OTAMatchMyJoin");
	}

	static List<String> dialog() {
		// Waits for more than one text, so a dialog showing a single text is not returned.
		TestSupport.waitFor(() -> TestSupport.dialogTexts() != null && TestSupport.dialogTexts().size() > 1);
		return TestSupport.dialogTexts();
	}

	@Test
	public void createdRoomShowsAmongMyRooms() {
		BackendServer s = TestSupport.server();
		OTAMatchMyJoin my = myRooms(s);
		// With no rooms yet, the empty-state text shows.
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("还没有参加约战"));
		my.findViewById(R.id.layout_mmj_entry1).performClick();
		Activity create = TestSupport.next();
		// The create screen is ready once a time ending in :00 shows, which is the sign-up end
		// time.
		TestSupport.waitFor(() -> TestSupport.texts(create).toString().contains(":00"));
		TestSupport.click(create, "创建约战");
		// dialog() is called twice, once for the failure message and once for the check, and each
		// call waits.
		assertTrue(dialog().toString(), dialog().contains("创建房间成功!"));
		// The default room costs 500, so 1000 - 500 = 500 coins remain.
		assertEquals(500, s.store.byPhone(TestSupport.PHONE).coins);
		// My rooms are requested again so the new room shows.
		my.requestData();
		TestSupport.waitFor(() -> my.myWars.size() == 1);
		// Expects 1/3 players, a 3-day period and my name as the host.
		TestSupport.waitFor(() -> TestSupport.texts(my).containsAll(java.util.Arrays.asList("1/3", "3天", "测试用户")));
		((android.widget.ExpandableListView) my.findViewById(R.id.elv_mmj)).expandGroup(0);
		// Expanding the room's group shows my place, the first of one.
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("第 1/1 位"));
	}

	/** Another user's request to the stand-in, as that user's app would send it; the reply body. */
	static String post(BackendServer s, Store.User u, String path, String form) throws Exception {
		// The request goes to the app's own server URL plus the given path.
		HttpURLConnection c = (HttpURLConnection) new URL(RequestHelper.getServerUrl() + path).openConnection();
		c.setDoOutput(true);
		// The session cookie makes the server treat the request as coming from u.
		c.setRequestProperty("Cookie", s.newSession(u));
		// Once setDoOutput is set, opening the output stream turns the request into a POST; the
		// form is written as UTF-8, and the stream is closed before the reply is read.
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes("UTF-8"));
		}
		// The \A delimiter matches only the start of input, so next() returns the whole body; an
		// empty body throws NoSuchElementException.
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void joinAfterConfirmRefusedWhenTooCostlyOrFull() throws Exception {
		BackendServer s = TestSupport.server();
		Store.User host = TestSupport.user(s, "13900000001", "123456", "房主");
		// 20000 coins cover both rooms: 500 plus 5000.
		host.coins = 20000;
		post(s, host, "/rest/battle/createRoom", "cost=500&entryCount=2&pkPeriod=2");
		post(s, host, "/rest/battle/createRoom", "cost=5000&entryCount=3&pkPeriod=3");
		OTAMatchMyJoin my = myRooms(s);
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("加入约战"));
		my.findViewById(R.id.layout_mmj_entry3).performClick();
		OTAMatchNewMatch browse = (OTAMatchNewMatch) TestSupport.next();
		ListView list = (ListView) browse.findViewById(R.id.lv_mnl_content);
		// Both rooms must load before the deadline is checked.
		TestSupport.waitFor(() -> browse.roomList.size() == 2);
		// The sign-up deadline is the one the server sends with the rooms
		long end = com.obsalia.xttz.response2.ResponseAccessor.getRoomListResponseInfo().getEndTime();
		assertTrue(end > System.currentTimeMillis());
		assertEquals("报名截止 " + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(end)),
				((android.widget.TextView) browse.findViewById(R.id.txt_mnl_period)).getText().toString());
		// Newest first: the 5000-coin room costs more than my 1000 coins.
		list.performItemClick(null, 0, 0);
		assertTrue(dialog().contains("确认加入该约战房间？"));
		TestSupport.clickInDialog("确定");
		// Confirming the 5000-coin room fails for lack of coins, and the next confirm closes the
		// message.
		TestSupport.waitFor(() -> dialog().contains("金币不足，无法加入该房间"));
		TestSupport.clickInDialog("确定");
		// Row 1 is the 500-coin, 2-player room.
		list.performItemClick(null, 1, 1);
		TestSupport.clickInDialog("确定");
		TestSupport.waitFor(() -> dialog().contains("加入房间成功!"));
		// Joining takes 500 of my 1000 coins.
		assertEquals(500, s.store.byPhone(TestSupport.PHONE).coins);
		// The 2-player room is now full.
		Store.User late = TestSupport.user(s, "13900000002", "123456", "迟到");
		// roomId=1 is the first room created, so a third player is refused.
		assertTrue(post(s, late, "/rest/battle/joinRoom", "roomId=1").contains("房间已满"));
	}

	@Test
	public void quickJoinShowsOpenRoomElseServerMessage() throws Exception {
		BackendServer s = TestSupport.server();
		OTAMatchMyJoin my = myRooms(s);
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("快速参战"));
		my.findViewById(R.id.layout_mmj_entry2).performClick();
		// Takes the started activity; with no open room, the server's message comes up in a
		// dialog.
		TestSupport.next();
		assertTrue(dialog().toString(), dialog().contains("暂时没有可加入的房间"));

		Store.User host = TestSupport.user(s, "13900000001", "123456", "房主");
		// A 200-coin, 4-player, 5-day room, in the form the quick-join screen is expected to show
		// below.
		post(s, host, "/rest/battle/createRoom", "cost=200&entryCount=4&pkPeriod=5");
		my.findViewById(R.id.layout_mmj_entry2).performClick();
		Activity quick = TestSupport.until("OTAQuickJoin");
		TestSupport.waitFor(() -> TestSupport.texts(quick).contains("房主"));
		assertTrue(TestSupport.texts(quick).containsAll(java.util.Arrays.asList("4人", "200金币", "5天")));
		TestSupport.click(quick, "加入");
		TestSupport.waitFor(() -> dialog().contains("加入房间成功!"));
		// Joining costs 200, leaving 800 of 1000 coins.
		assertEquals(800, s.store.byPhone(TestSupport.PHONE).coins);
	}

	@Test
	public void weekRankShowsMyRankOnceIPlay() throws Exception {
		BackendServer s = TestSupport.server();
		com.obsalia.xttz.stub.Route friendRank = s.routeOf("/rest/battle/getWeekRankFriend");
		int[] asked = { 0 };
		// Wraps the friend-rank route so that it counts its calls, then forwards each call to the
		// original.
		s.route("/rest/battle/getWeekRankFriend", req -> {
			asked[0]++;
			return friendRank.handle(req);
		});
		OTAMatchMyJoin my = myRooms(s);
		my.findViewById(R.id.base_activity_rightbutton).performClick();
		Activity rank = TestSupport.until("OTAMatchRank");
		TestSupport.waitFor(() -> TestSupport.texts(rank).contains("还没玩过约战哦~"));

		// Creating a room as me makes me a player, so the reloaded week tab ranks me first.
		post(s, s.store.byPhone(TestSupport.PHONE), "/rest/battle/createRoom", "cost=200&entryCount=2&pkPeriod=2");
		((OTAMatchRank) rank).showTab(0);
		TestSupport.waitFor(() -> TestSupport.texts(rank).contains("本周我的排名：1"));
		// The friends tab (right half of the tab bar) lists me among my friends.
		android.view.View bar = rank.findViewById(R.id.bar_mr_tab);
		// Three quarters of the width is the middle of the right half; a bar 480 wide gives 360.
		float x = bar.getWidth() * 3 / 4f;
		bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
		// The up event comes 10 ms after the down event, making one tap.
		bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, 5, 0));
		ListView friends = (ListView) rank.findViewById(R.id.mrsc_friendList).findViewById(R.id.my_listview);
		// Exactly one friend-rank request is expected by the time the list fills.
		TestSupport.waitFor(() -> asked[0] == 1 && friends.getAdapter() != null && friends.getAdapter().getCount() > 0);
		s.route("/rest/battle/getWeekRankFriend", friendRank);
	}

	/** My rooms, then the create screen with its sign-up end time shown. */
	static Activity createScreen(BackendServer s) {
		OTAMatchMyJoin my = myRooms(s);
		TestSupport.waitFor(() -> TestSupport.texts(my).contains("创建约战"));
		my.findViewById(R.id.layout_mmj_entry1).performClick();
		Activity create = TestSupport.next();
		TestSupport.waitFor(() -> TestSupport.texts(create).toString().contains(":00"));
		return create;
	}

	@Test
	public void pickedCostAboveMyCoinsIsRefused() {
		BackendServer s = TestSupport.server();
		Activity create = createScreen(s);
		TestSupport.click(create, "500金币");
		Activity pick = TestSupport.next();
		((ListView) pick.findViewById(R.id.lv_mnl_content)).performItemClick(null, 3, 3);
		org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(pick);
		// Hands the picker's result code and Intent back to the create screen as the answer to the
		// request it started, which Robolectric does not do by itself.
		org.robolectric.Shadows.shadowOf(create).receiveResult(
				org.robolectric.Shadows.shadowOf(create).getNextStartedActivityForResult().intent,
				shadow.getResultCode(), shadow.getResultIntent());
		TestSupport.click(create, "创建约战");
		// The create request is refused, and my coins stay at 1000.
		assertTrue(dialog().toString(), dialog().contains("金币不足"));
		assertEquals(1000, s.store.byPhone(TestSupport.PHONE).coins);
	}

	@Test
	public void rulesPageOpensFromCreateScreen() {
		Activity create = createScreen(TestSupport.server());
		TestSupport.click(create, "约战规则");
		Activity about = TestSupport.next();
		assertEquals("OTAMatchAbout", about.getClass().getSimpleName());
		// Checks that the rules page holds the line about cancelling rooms that are not full at
		// the sign-up deadline.
		assertTrue(TestSupport.texts(about).toString().contains("报名截止时未满员的房间取消"));
	}
}
