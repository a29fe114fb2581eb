/*
 * Tests the message list. A single message opens a detail screen with its full text. With 25
 * messages, the list loads 20, then the other 5 on scrolling to the end, and then reports there is
 * nothing more. A pull refresh then goes back to one page of 20 that includes a newly added
 * message.
 */
package com.obsalia.xttz.ota.userinfo;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.FriendRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMsgTest {

	/** Starts the app logged in as me (PHONE), opens the Me tab and taps one of its rows. */
	public static Activity fromMeTab(BackendServer s, int row) {
		Activity menu = loginToMainMenu(s);
		click(menu, "我");
		menu.findViewById(row).performClick();
		return next();
	}

	/**
	 * Creates the screen directly, without passing through the menu.
	 */
	static Activity open(Class<? extends Activity> screen) {
		return create(new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	@Test
	public void messagesOpenTheirDetail() {
		BackendServer s = server();
		user(s, PHONE, PASSWORD, "甲");
		Activity msg = fromMeTab(s, R.id.message_row);
		RecyclerView list = (RecyclerView) msg.findViewById(R.id.id_recyclerview);
		waitFor(() -> list.getAdapter().getItemCount() == 1);
		// A RecyclerView creates child views only once measured and laid out, so getChildAt(0)
		// needs this step.
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		assertTrue(texts(msg).contains("欢迎"));
		list.getChildAt(0).performClick();
		Activity detail = next();
		waitFor(() -> texts(detail).contains("欢迎来到股神圈，和好友一起炒股。"));
	}

	@Test
	public void messagesComeInPagesOfTwentyAndPullRefreshes() {
		BackendServer s = server();
		signIn(s, "13800000001", "甲");
		// Adds messages 2 to 25. With the one message a new user already has, there are 25 in all.
		for (int i = 2; i <= 25; i++) {
			FriendRoutes.message("消息" + i, "正文" + i);
		}
		Activity msg = open(OTAMyMsg.class);
		RecyclerView list = (RecyclerView) msg.findViewById(R.id.id_recyclerview);
		waitFor(() -> list.getAdapter().getItemCount() == 20);
		list.measure(0, 0);
		list.layout(0, 0, 480, 800);
		// Scrolling far past the end makes the list load its next page: the remaining 5 after the
		// first 20.
		list.scrollBy(0, 100000);
		waitFor(() -> list.getAdapter().getItemCount() == 25);
		list.scrollBy(0, 100000);
		// A second scroll past the end finds no further page and shows this toast.
		waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
		FriendRoutes.message("新消息", "正文");
		SwipeRefreshLayout pull = (SwipeRefreshLayout) msg.findViewById(R.id.id_swipe_ly);
		pull(pull);
		// After the pull the list holds one page of 20 again, not 26, so a refresh replaces the
		// pages loaded before.
		waitFor(() -> list.getAdapter().getItemCount() == 20 && !pull.isRefreshing());
		assertTrue(texts(msg).contains("新消息"));
	}
}
