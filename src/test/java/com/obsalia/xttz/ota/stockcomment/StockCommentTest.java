/*
 * Robolectric walk through a stock's comment feed, driven from the stock detail screen against the
 * stub backend. Bob's three moments carry different stock codes, and only the one tagged sh600519
 * belongs in this feed. The test comments and replies through the feed's popups and then posts a
 * new comment through the composer. It reopens the feed with the same intent to check order and
 * reply data, then signs in as Bob to reply back. The final step checks the clickable name span in
 * the rendered reply. Every step waits on the activity's own lists, so each assertion follows a
 * finished request.
 */
package com.obsalia.xttz.ota.stockcomment;

import static com.obsalia.xttz.TestSupport.*;
import static com.obsalia.xttz.TestSupport.signIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.circle.OTACircleCommentDetail;
import com.obsalia.xttz.ota.circle.OTAHeartBeatMsgSend;
import com.obsalia.xttz.ota.tab2.OTAStockDetails;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.CircleRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StockCommentTest {

	@Test
	public void stockFeedReadPostAndReply() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		CircleRoutes.addMoment(s, bob.id, "茅台要涨", "sh600519", null);
		CircleRoutes.addMoment(s, bob.id, "别的股票", "sh600000", null);
		CircleRoutes.addMoment(s, bob.id, "没有股票", "", null);
		// Signing in after seeding means the moments already exist when the feed first loads.
		signIn(s, me);
		// From the stock's detail screen, its comments button
		Activity stock = create(new Intent(RuntimeEnvironment.getApplication(), OTAStockDetails.class)
				.putExtra("stockCode", "sh600519").putExtra("stockName", "贵州茅台"));
		stock.findViewById(R.id.commentButton).performClick();
		OTAStockCommentHome home = (OTAStockCommentHome) next();
		// The opening intent is kept so the same feed can be re-created later, including after the
		// sign-in switches to Bob.
		Intent open = home.getIntent();
		waitFor(() -> home.circleInfos.size() == 1);
		assertEquals("茅台要涨", home.circleInfos.get(0).getMsg());

		// Comment through the row's popup, then reply to that comment
		home.adapter.getView(0, null, null).findViewById(R.id.circle_item_comment).performClick();
		home.sendPopup.getContentView().findViewById(R.id.btnComment).performClick();
		home.commentEdit.setText("同意");
		home.commentPopup.getContentView().findViewById(R.id.circle_home_comment_sendbtn).performClick();
		// Adapter rows are rebuilt with getView(…, null, null) after each wait, so each read sees
		// the refreshed data rather than a stale view.
		waitFor(() -> home.circleInfos.get(0).getComments().size() == 1);
		View row = home.adapter.getView(0, null, null);
		((LinearLayout) row.findViewById(R.id.circle_comments)).getChildAt(0).performClick();
		assertEquals("回复 我:", String.valueOf(home.commentEdit.getHint()));
		home.commentEdit.setText("再加仓");
		home.commentPopup.getContentView().findViewById(R.id.circle_home_comment_sendbtn).performClick();
		waitFor(() -> home.circleInfos.get(0).getComments().size() == 2);

		// Post: the composer has the stock fixed; the new comment heads the stock's feed
		home.findViewById(R.id.base_activity_rightbutton).performClick();
		OTAHeartBeatMsgSend send = (OTAHeartBeatMsgSend) next();
		assertEquals(View.GONE, send.findViewById(R.id.chose_stock_btn).getVisibility());
		type(send, "说点什么吧", "长期持有");
		send.findViewById(R.id.base_activity_rightbutton).performClick();
		waitFor(send::isFinishing);
		// Robolectric does not route results between activities by itself, so the composer's
		// result is handed to the feed manually.
		Intent posted = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).receiveResult(posted, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
		assertEquals("长期持有", home.circleInfos.get(0).getMsg());

		OTAStockCommentHome again = (OTAStockCommentHome) create(open);
		waitFor(() -> again.circleInfos.size() == 2);
		assertEquals("长期持有", again.circleInfos.get(0).getMsg());
		// Comments list newest first: 再加仓 was sent after 同意, so it is at index 0, with its reply
		// target 我.
		assertEquals("再加仓", again.circleInfos.get(1).getComments().get(0).getMsg());
		assertEquals("我", again.circleInfos.get(1).getComments().get(0).getReplyUserAlias());

		// A row opens the moment's detail
		again.adapter.getView(1, null, null).findViewById(R.id.circle_post).performClick();
		OTACircleCommentDetail detail = (OTACircleCommentDetail) next();
		waitFor(() -> detail.getIntent() != null && texts(detail).contains("同意"));

		// Bob answers my comment: in "鲍勃回复我:谢谢" the replied-to name opens my profile
		signIn(s, bob);
		OTAStockCommentHome bobs = (OTAStockCommentHome) create(open);
		waitFor(() -> bobs.circleInfos.size() == 2);
		((LinearLayout) bobs.adapter.getView(1, null, null).findViewById(R.id.circle_comments)).getChildAt(1).performClick();
		assertEquals("回复 我:", String.valueOf(bobs.commentEdit.getHint()));
		bobs.commentEdit.setText("谢谢");
		bobs.commentPopup.getContentView().findViewById(R.id.circle_home_comment_sendbtn).performClick();
		waitFor(() -> bobs.circleInfos.get(1).getComments().size() == 3);
		android.widget.TextView reply = (android.widget.TextView) ((LinearLayout) bobs.adapter.getView(1, null, null)
				.findViewById(R.id.circle_comments)).getChildAt(0);
		assertEquals("鲍勃回复我:谢谢", reply.getText().toString());
		((android.text.Spanned) reply.getText()).getSpans(4, 4, com.obsalia.xttz.view.UserNameSpan.class)[0].onClick(reply);
		assertEquals(me.id, next().getIntent().getLongExtra("userId", 0));
	}
}
