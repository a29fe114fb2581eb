/*
 * Checks another user's page as the signed-in user sees it. His moments and trades are first put
 * on the server by plain HTTP form posts in a session of his own, before the app signs in as me.
 * The tests then open his page by user id and follow its links to his moments, friends, portfolio
 * and trade operations. A top user's portfolio link instead leads to subscription.
 */
package com.obsalia.xttz.ota.userinfo;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Market;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class OtherPersonTest {

	/** What another user does from his own phone: one form post to the server in his session. */
	static void post(BackendServer s, Store.User u, String path, String form) throws Exception {
		// Posts straight to the local BackendServer port, outside the app.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.PORT + path).openConnection();
		c.setDoOutput(true);
		// The cookie from newSession makes the server take the post as made by u.
		c.setRequestProperty("Cookie", s.newSession(u));
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// Each post must answer with a body that contains the quoted string "00"; readAllBytes
		// needs Java 9 or later.
		assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"00\""));
	}

	/**
	 * Opens the page with the user's id in the userId extra and waits until his alias is shown.
	 */
	static Activity page(Store.User u) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTAOtherPerson.class);
		intent.putExtra("userId", u.id);
		Activity a = create(intent);
		waitFor(() -> texts(a).contains(u.userAlias));
		return a;
	}

	static RecyclerView rows(Activity a, int id) {
		RecyclerView r = (RecyclerView) a.findViewById(id);
		// Lays the list out 4000 pixels high so each row gets a view that getChildAt can return; a
		// RecyclerView creates views only for rows inside its height.
		r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		r.layout(0, 0, 480, 4000);
		return r;
	}

	@Test
	public void anotherUsersPageFollowsAndOpensHisPortfolio() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		Store.User other = user(s, "13800000002", "123456", "乙");
		// Set before the trade posts below, which must then be answered with "00" for post to
		// pass.
		StockRoutes.open = true;
		post(s, other, "/rest/moments/addMoments", "msg=今天涨停&stockId=");
		// One trade in the fourth stock of Market.STOCKS, with an empty detail, so the operations
		// screen shows no reason.
		post(s, other, "/rest/stockTrade/addStockTrade", "stockId=" + Market.STOCKS.get(3).id + "&detail=&share=0");
		signIn(s, me);
		Activity page = page(other);
		// Lv.1, 金币1000 and 0订阅 are a new user's values, and the moment posted above is shown on
		// the page as well.
		assertTrue(texts(page).containsAll(java.util.Arrays.asList("Lv.1", "金币1000", "0订阅", "今天涨停")));

		View follow = page.findViewById(R.id.base_activity_rightbutton);
		follow.performClick();
		// Following puts him into my follows on the server and swaps the button's click listener
		// for another type.
		waitFor(() -> me.follows.contains(other.id) && shadowOf(follow).getOnClickListener() instanceof OtherPersonActionClickListener);
		follow.performClick();
		// A second tap unfollows him and brings back the first listener type.
		waitFor(() -> !me.follows.contains(other.id) && shadowOf(follow).getOnClickListener() instanceof OtherPersonDetailClickListener);

		page.findViewById(R.id.his_component_layout).performClick();
		Activity portfolio = next();
		assertEquals("OTAHisCom", portfolio.getClass().getSimpleName());
		// rows() runs inside the wait, so the list is laid out again on each try until it holds
		// two rows.
		waitFor(() -> rows(portfolio, R.id.base_recyclerview).getAdapter().getItemCount() == 2);
		assertTrue(texts(portfolio).contains(Market.STOCKS.get(3).name));
		View chart = rows(portfolio, R.id.base_recyclerview).getChildAt(0).findViewById(R.id.netvalue_view);
		// The chart keeps its points in the private netValues field, which is read by reflection;
		// the wait ends once that list is not empty.
		java.lang.reflect.Field points = chart.getClass().getDeclaredField("netValues");
		points.setAccessible(true);
		waitFor(() -> points.get(chart) != null && !((java.util.List<?>) points.get(chart)).isEmpty());
	}

	@Test
	public void hisMomentsFriendsAndTradeOperations() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		Store.User other = user(s, "13800000002", "123456", "乙");
		other.follows.add(me.id);
		StockRoutes.open = true;
		post(s, other, "/rest/moments/addMoments", "msg=第一条&stockId=");
		post(s, other, "/rest/moments/addMoments", "msg=第二条&stockId=");
		post(s, other, "/rest/stockTrade/addStockTrade", "stockId=" + Market.STOCKS.get(4).id + "&detail=看好&share=0");
		signIn(s, me);
		Activity page = page(other);

		page.findViewById(R.id.his_circle_layout).performClick();
		Activity circle = next();
		waitFor(() -> texts(circle).containsAll(java.util.Arrays.asList("第一条", "第二条")));
		page.findViewById(R.id.rl_live_more).performClick();
		Activity moment = next();
		assertEquals("OTACircleCommentDetail", moment.getClass().getSimpleName());

		page.findViewById(R.id.his_friend_layout).performClick();
		Activity friends = next();
		// The friends screen opened from his page must get otherFriendFlag set to 1.
		assertEquals(1, friends.getIntent().getIntExtra("otherFriendFlag", 0));

		page.findViewById(R.id.his_component_layout).performClick();
		Activity portfolio = next();
		waitFor(() -> rows(portfolio, R.id.base_recyclerview).getAdapter().getItemCount() == 2);
		// Tapping the chart in the first row opens the trade operations, which show the detail 看好
		// as the reason.
		rows(portfolio, R.id.base_recyclerview).getChildAt(0).findViewById(R.id.netvalue_view).performClick();
		Activity operations = next();
		assertEquals("OTAHisOperStockDynamic", operations.getClass().getSimpleName());
		waitFor(() -> texts(operations).contains("操作原因：看好"));
		// The operation time comes from the first adapter item and is formatted as HH:mm in the
		// default time zone; the screen must show that same text.
		long time = ((DynamicInfo) ((ListView) operations.findViewById(R.id.listView)).getAdapter().getItem(0)).getTime();
		assertTrue(texts(operations).contains(new SimpleDateFormat("HH:mm").format(new Date(time))));
	}

	@Test
	public void aTopUserWhoseTradesArePaidSendsMeToSubscribe() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "甲");
		Store.User star = user(s, "13800000002", "123456", "牛人");
		// With topUserLevel 1, the portfolio link opens subscription instead of the portfolio.
		star.topUserLevel = 1;
		signIn(s, me);
		Activity page = page(star);
		page.findViewById(R.id.his_component_layout).performClick();
		assertEquals("OTASubPerson", next().getClass().getSimpleName());
	}
}
