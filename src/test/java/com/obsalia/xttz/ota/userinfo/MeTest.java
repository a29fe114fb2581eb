/*
 * Reaches the signed-in user's own page through a friend search. Pulling the page down must then
 * show coins and a signature that were changed on the server meanwhile.
 */
package com.obsalia.xttz.ota.userinfo;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.friend.OTASearchFriend;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

	/**
	 * Sends a drag to the view: a down at fromY, moves in steps of a tenth of the distance, and an
	 * up at toY.
	 */
	static void drag(PullToRefreshView v, int fromY, int toY) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		// y must land exactly on toY, so the distance must be a nonzero multiple of 10. From 100
		// to 700 the step is 60, and moves go to 100, 160, up to 640.
		for (int y = fromY; y != toY; y += (toY - fromY) / 10) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	@Test
	public void myPageFromASearchPullsToRefresh() {
		BackendServer s = server();
		Store.User me = signIn(s, "13800000001", "甲");
		Activity search = create(new Intent(RuntimeEnvironment.getApplication(), OTASearchFriend.class));
		type(search, "搜索昵称或ID", "甲");
		((EditText) search.findViewById(R.id.search_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView list = (ListView) search.findViewById(R.id.search_result_list);
		waitFor(() -> list.getAdapter().getCount() == 1);
		// Clicking on the ListView itself calls its item listener with a row view built by the
		// adapter.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		OTAMe page = (OTAMe) next();
		waitFor(() -> texts(page).containsAll(java.util.Arrays.asList("甲", "金币1000")));

		// Changed straight on the server's record; the page keeps the old values until it reloads.
		me.coins = 1500;
		me.signature = "新签名";
		drag(page.refreshView, 100, 700);
		// Advances the main looper's clock by one second so delayed work of the refresh view can
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		waitFor(() -> texts(page).containsAll(java.util.Arrays.asList("金币1500", "新签名")));
	}
}
