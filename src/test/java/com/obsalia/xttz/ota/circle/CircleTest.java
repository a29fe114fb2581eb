/*
 * Exercises the circle feed: posting with photos and a stock, comments and replies, tips paid in
 * coins, new-message notices, full-screen photos, sharing, and error paths. Each test seeds the
 * BackendServer through CircleRoutes.addMoment or the app's own ApiRequests, signs a Store.User
 * in, and opens OTACircleHome through home(). It then reads the activity's circles, comments and
 * adapter fields directly. pass() advances the main looper so that delayed UI work, such as
 * pull-to-refresh, runs. Gallery answers content queries with a single file path, so the composer
 * can pick a photo; the h2000dp qualifier gives a screen 2000dp tall.
 */
package com.obsalia.xttz.ota.circle;

import static com.obsalia.xttz.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.CircleRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleTest {

	/**
	 * Advances Robolectric's main-looper clock by millis and runs the tasks that fall due, so
	 * delayed callbacks fire without waiting in real time.
	 */
	public static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Sends DOWN at (10, fromY), MOVEs stepping by a tenth of the distance, then UP at toY. For
	 * 100 to 700 the step is 60, giving moves at 100, 160, …, 640. The truncated step must be
	 * nonzero and must divide the distance so that y lands exactly on toY; any nonzero multiple of
	 * 10 meets this.
	 */
	static void drag(View v, int fromY, int toY) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		for (int y = fromY; y != toY; y += (toY - fromY) / 10) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	/**
	 * Signs the user in first so the screen loads as that user, then creates OTACircleHome
	 * directly from an intent instead of navigating to it.
	 */
	static OTACircleHome home(BackendServer s, Store.User me) {
		signIn(s, me);
		return (OTACircleHome) create(new Intent(RuntimeEnvironment.getApplication(), OTACircleHome.class));
	}

	static View row(OTACircleHome home, int position) {
		// Builds a fresh row view for the position with no parent, so tests can click its controls
		// whether or not the row is on screen.
		return home.adapter.getView(position, null, null);
	}

	@Test
	public void feedFromTheMainMenuPullsToRefreshAndLoadsMore() {
		BackendServer s = server();
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		// Twelve moments, of which the first load shows ten, newest first, so 动态12 heads the list;
		// the older two come with the load-more below.
		for (int i = 1; i <= 12; i++) {
			CircleRoutes.addMoment(s, bob.id, "动态" + i, "", null);
		}
		Activity menu = loginToMainMenu(s);
		waitFor(() -> menu.findViewById(R.id.accelerator_circle_layout) != null);
		menu.findViewById(R.id.accelerator_circle_layout).performClick();
		OTACircleHome home = (OTACircleHome) next();
		waitFor(() -> home.circles.size() == 10);
		assertEquals("动态12", home.circles.get(0).getMsg());

		CircleRoutes.addMoment(s, bob.id, "新动态", "", null);
		// The list at its top (off touch mode it selects the first row under the header)
		((android.widget.ListView) home.findViewById(R.id.listview)).scrollListBy(-1000);
		pass(100);
		// A 600-pixel downward drag from the top pulls to refresh; 1100 ms of looper time lets the
		// delayed refresh work run.
		drag(home.pullRefresh, 100, 700);
		pass(1100);
		waitFor(() -> "新动态".equals(home.circles.get(0).getMsg()));

		((android.widget.ListView) home.findViewById(R.id.listview)).setSelection(home.adapter.getCount());
		pass(100);
		drag(home.pullRefresh, 700, 100);
		pass(1100);
		waitFor(() -> home.circles.size() == 13);
		assertEquals("动态1", home.circles.get(12).getMsg());
	}

	/** The gallery the app picks a photo from: one image file. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so the provider instance that Robolectric builds reads the value the test set;
		 * the value persists between tests until it is overwritten.
		 */
		static String path;

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] { "_data" });
			c.addRow(new Object[] { path });
			return c;
		}

		public String getType(Uri uri) {
			// Every URI reports a PNG type, even when path names a .jpg file, as in the camera
			// test.
			return "image/png";
		}

		public Uri insert(Uri uri, ContentValues values) {
			return Uri.withAppendedPath(uri, "1");
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void postWithPhotoAndStockHeadsTheFeed() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		CircleRoutes.addMoment(s, me.id, "旧动态", "", null);
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		home.findViewById(R.id.base_activity_rightbutton).performClick();
		OTAHeartBeatMsgSend send = (OTAHeartBeatMsgSend) next();

		// No text, photo or stock: refused by the app
		send.findViewById(R.id.base_activity_rightbutton).performClick();
		assertEquals("请填写内容后点击发表~", ShadowToast.getTextOfLatestToast());

		File png = png(File.createTempFile("photo", ".png"));
		Gallery.path = png.getPath();
		Robolectric.buildContentProvider(Gallery.class).create("gallery");
		addPhoto(send, 0);

		send.findViewById(R.id.chose_stock_btn).performClick();
		// The stock picker is started for a result. The test creates it from that intent, types
		// 600519, taps the single hit, and hands its result code and intent back to the composer
		// with receiveResult.
		Intent search = shadowOf(send).getNextStartedActivityForResult().intent;
		OTASearchStock pickStock = (OTASearchStock) create(search);
		pickStock.searchEdit.setText("600519");
		pass(600);
		View list = pickStock.findViewById(R.id.addstock_list);
		waitFor(() -> ((android.widget.ListView) list).getAdapter().getCount() == 1);
		((android.widget.ListView) list).performItemClick(null, 0, 0);
		shadowOf(send).receiveResult(search, shadowOf(pickStock).getResultCode(), shadowOf(pickStock).getResultIntent());
		assertTrue(texts(send).contains("#贵州茅台#"));

		type(send, "说点什么吧", "今天买了茅台");
		send.findViewById(R.id.base_activity_rightbutton).performClick();
		waitFor(send::isFinishing);
		// Home started the composer for a result, so the same hand-off delivers the posted moment
		// to the feed, which puts it first.
		Intent posted = shadowOf(home).getNextStartedActivityForResult().intent;
		shadowOf(home).receiveResult(posted, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
		assertEquals("今天买了茅台", home.circles.get(0).getMsg());
		assertEquals("贵州茅台", home.circles.get(0).getStockName());
		// One photo gives one key in the comma-separated images field.
		assertEquals(1, home.circles.get(0).getImages().split(",").length);

		// The server has it too, with the uploaded photo served back
		OTACircleHome again = home(s, me);
		waitFor(() -> again.circles.size() == 2);
		// The stock id comes back with a two-letter prefix and is compared in lower case.
		assertEquals("sh600519", again.circles.get(0).getStockId().toLowerCase());
		assertEquals(home.circles.get(0).getImages(), again.circles.get(0).getImages());
	}

	@Test
	public void commentAndReplyShowInTheDetail() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		// comment() signs Bob in to post 沙发 on his own moment, and home() then signs me back in,
		// so the detail starts with one comment.
		comment(s, bob, CircleRoutes.addMoment(s, bob.id, "鲍勃的动态", "", null), "沙发");
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		row(home, 0).findViewById(R.id.layout_item).performClick();
		OTACircleCommentDetail detail = (OTACircleCommentDetail) next();
		waitFor(() -> texts(detail).contains("鲍勃的动态") && texts(detail).contains("沙发"));

		type(detail, "输入评论内容", "好文");
		detail.findViewById(R.id.comment_send).performClick();
		waitFor(() -> detail.comments.size() == 2);

		signIn(s, bob);
		// Recreating the detail from the same intent, now as Bob, shows both comments with mine
		// first, newest at the top.
		OTACircleCommentDetail bobs = (OTACircleCommentDetail) create(detail.getIntent());
		waitFor(() -> bobs.comments.size() == 2);
		assertEquals("好文", bobs.comments.get(0).getMsg());
		// Bob replies to my comment: tap it, type, send
		android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) bobs.findViewById(R.id.comment_detail_recycler_view);
		// The holder for adapter position 1 is created and bound directly, so the test does not
		// depend on the RecyclerView laying that row out. Tapping its text turns the input into a
		// reply to me, as the hint 回复 我: shows.
		com.obsalia.xttz.view.ItemViewHolder h = bobs.adapter.onCreateViewHolder(rv, bobs.adapter.getItemViewType(1));
		bobs.adapter.onBindViewHolder(h, 1);
		h.itemView.findViewById(R.id.circle_topic_comment_user_context).performClick();
		type(bobs, "回复 我:", "谢谢");
		bobs.findViewById(R.id.comment_send).performClick();
		waitFor(() -> bobs.comments.size() == 3);

		signIn(s, me);
		OTACircleCommentDetail mine = (OTACircleCommentDetail) create(detail.getIntent());
		waitFor(() -> mine.comments.size() == 3);
		// The reply is now the newest comment and records whom it answers in replyUserAlias.
		assertEquals("谢谢", mine.comments.get(0).getMsg());
		assertEquals("我", mine.comments.get(0).getReplyUserAlias());
		waitFor(() -> texts(mine).contains("回复 我:谢谢") && texts(mine).contains("好文"));

		// In the feed each name of "鲍勃回复我:谢谢" opens its own user
		OTACircleHome feed = home(s, me);
		waitFor(() -> feed.circles.size() == 1);
		android.widget.TextView reply = (android.widget.TextView) ((LinearLayout) row(feed, 0).findViewById(R.id.layout_comment)).getChildAt(0);
		assertEquals("鲍勃回复我:谢谢", reply.getText().toString());
		android.text.Spanned spans = (android.text.Spanned) reply.getText();
		// In 鲍勃回复我:谢谢, offset 1 lies in 鲍勃 (characters 0–1) and offset 4 is 我 (after 回复 at 2–3).
		// Bob's span opens his page with his userId, and mine opens OTAMe.
		spans.getSpans(1, 1, com.obsalia.xttz.view.UserNameSpan.class)[0].onClick(reply);
		assertEquals(bob.id, next().getIntent().getLongExtra("userId", 0));
		spans.getSpans(4, 4, com.obsalia.xttz.view.UserNameSpan.class)[0].onClick(reply);
		assertEquals(com.obsalia.xttz.ota.userinfo.OTAMe.class, next().getClass());
	}

	@Test
	public void tipCostsTenCoinsAndAddsMeToTheSupporters() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		CircleRoutes.addMoment(s, bob.id, "鲍勃的动态", "", null);
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		row(home, 0).findViewById(R.id.comment_button).performClick();
		home.actionPopup.getContentView().findViewById(R.id.imagebtn_reply).performClick();
		waitFor(() -> home.circles.get(0).getSupporters().size() == 1);
		assertEquals("打赏消耗10金币", ShadowToast.getTextOfLatestToast());
		assertEquals(990, me.coins);
		assertEquals(1010, bob.coins);

		OTACircleHome again = home(s, me);
		waitFor(() -> again.circles.size() == 1);
		assertEquals("我", again.circles.get(0).getSupporters().get(0).getUserAlias());
	}

	@Test
	public void newMessageBarListsRepliesAndTipsAndOpensTheMoment() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		long id = CircleRoutes.addMoment(s, me.id, "我的动态", "", null);
		comment(s, bob, id, "赞一个");
		boolean[] done = new boolean[1];
		// Bob is still signed in from comment(), so this support request goes out as his and adds
		// a second notice for my moment.
		com.obsalia.xttz.moments.params2.MomentsIdParams t = new com.obsalia.xttz.moments.params2.MomentsIdParams();
		t.setMomentsId(id);
		com.obsalia.xttz.net.ApiRequests.requestCircleSupport(2, t, listener(done));
		waitFor(() -> done[0]);

		OTACircleHome home = home(s, me);
		waitFor(() -> texts(home).contains("2条新消息"));
		home.findViewById(R.id.new_msg_layout).performClick();
		OTACircleMsgNotify notify = (OTACircleMsgNotify) next();
		waitFor(() -> notify.messages.size() == 2);
		// The newer notice, with type 2, comes first, and Bob's comment second.
		assertEquals(2, notify.messages.get(0).getType());
		assertEquals("赞一个", notify.messages.get(1).getMsg());

		((android.widget.ListView) notify.findViewById(R.id.listview)).performItemClick(null, 1, 0);
		OTACircleCommentDetail detail = (OTACircleCommentDetail) next();
		assertEquals(id, detail.comment.getMomentsId());
		waitFor(() -> detail.comments.size() == 1);

		// Seen: the next visit has no new messages
		OTACircleHome later = home(s, me);
		waitFor(() -> later.circles.size() == 1);
		assertEquals(View.GONE, later.findViewById(R.id.new_msg_layout).getVisibility());
	}

	/** Writes a small picture into the file. */
	static File png(File f) throws Exception {
		// Writes a 4×4 ARGB_8888 bitmap as PNG at quality 100; try-with-resources closes the
		// stream before the file is used, whatever f's extension.
		try (FileOutputStream out = new FileOutputStream(f)) {
			android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
					.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	/** Puts a small picture into the stand-in's storage through the app's uploader; returns its key. */
	static String upload(String key) throws Exception {
		File png = png(File.createTempFile("photo", ".png"));
		boolean[] done = new boolean[1];
		new com.obsalia.xttz.oss.OssService().doUploadFile(key, png.getPath(), new com.obsalia.xttz.oss.OssResultListener() {
			public void onResult(int status, String k) {
				// Only status 0 sets done, so a failed upload leaves it false.
				done[0] = status == 0;
			}

			public void onDownloadResult(int status, String k, String p) {
			}
		});
		waitFor(() -> done[0]);
		// Returns the key unchanged, so calls can be joined straight into the images field, as in
		// "a.png,b.png".
		return key;
	}

	@Test
	public void photosShowFullScreenAndSwipe() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		CircleRoutes.addMoment(s, me.id, "两张图", "", upload("a.png") + "," + upload("b.png"));
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		((LinearLayout) row(home, 0).findViewById(R.id.images_layout)).getChildAt(1).performClick();
		Activity a = next();
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		waitFor(() -> photo(pager, 1) != null);
		pager.setCurrentItem(0);
		waitFor(() -> photo(pager, 0) != null);
	}

	/** The shown picture of the pager's page, or null before it has loaded. */
	static Object photo(ViewPager pager, int page) {
		// instantiateItem gives the adapter's fragment for that page; the picture is read by
		// reflection from the photo view's field named bitmap.
		android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, page);
		com.obsalia.xttz.view.circle.PhotoDetailFragment p = (com.obsalia.xttz.view.circle.PhotoDetailFragment) f;
		return p.getView() == null ? null : org.robolectric.util.ReflectionHelpers.getField(p.getView().findViewById(R.id.photo_view), "bitmap");
	}

	@Test
	public void shareReportsDone() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		CircleRoutes.addMoment(s, me.id, "分享我", "", null);
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		row(home, 0).findViewById(R.id.layout_item).performClick();
		OTACircleCommentDetail detail = (OTACircleCommentDetail) next();
		detail.findViewById(R.id.base_activity_rightbutton).performClick();
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
		waitFor(() -> "感谢亲的分享".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void tipWithoutTenCoinsChangesNothing() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		Store.User bob = user(s, "13800000002", "123456", "鲍勃");
		CircleRoutes.addMoment(s, bob.id, "鲍勃的动态", "", null);
		// Nine coins is one short of a tip. After the tap, 500 ms of real time plus 100 ms of
		// looper time give any request time to finish before the unchanged balances are checked.
		me.coins = 9;
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		row(home, 0).findViewById(R.id.comment_button).performClick();
		home.actionPopup.getContentView().findViewById(R.id.imagebtn_reply).performClick();
		Thread.sleep(500);
		pass(100);
		assertEquals(0, home.circles.get(0).getSupporters().size());
		assertEquals(9, me.coins);
		assertEquals(1000, bob.coins);
		// My own moment offers no tip
		CircleRoutes.addMoment(s, me.id, "我的动态", "", null);
		OTACircleHome again = home(s, me);
		waitFor(() -> again.circles.size() == 2);
		// Row 0 is now my newer moment, whose popup hides the tip button.
		row(again, 0).findViewById(R.id.comment_button).performClick();
		assertEquals(View.GONE, again.actionPopup.getContentView().findViewById(R.id.imagebtn_reply).getVisibility());
	}

	@Test
	public void emptyCommentIsRefusedAndServerErrorsAreShown() {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		CircleRoutes.addMoment(s, me.id, "我的动态", "", null);
		OTACircleHome home = home(s, me);
		waitFor(() -> home.circles.size() == 1);
		row(home, 0).findViewById(R.id.comment_button).performClick();
		// imagebtn_like opens the comment popup. Sending it empty is refused with a toast, and
		// then the text is posted as a comment on my own moment.
		home.actionPopup.getContentView().findViewById(R.id.imagebtn_like).performClick();
		home.commentPopup.getContentView().findViewById(R.id.sendBtn).performClick();
		assertEquals("请先输入评论内容才能发表哦~", ShadowToast.getTextOfLatestToast());
		home.commentInput.setText("自己评论");
		home.commentPopup.getContentView().findViewById(R.id.sendBtn).performClick();
		waitFor(() -> home.circles.get(0).getComments().size() == 1);

		// Once the sessions expire, the next feed request fails: the screen shows the expiry toast
		// and keeps the one moment it already had.
		s.expireSessions();
		home.requestData();
		waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, home.circles.size());
	}

	@Test
	public void failedUploadAsksAgainThenPosts() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		OTACircleHome home = home(s, me);
		home.findViewById(R.id.base_activity_rightbutton).performClick();
		OTAHeartBeatMsgSend send = (OTAHeartBeatMsgSend) next();
		// The temp file is deleted so the first upload fails; writing the PNG back before 确定 lets
		// the retry succeed and the post go through with a .png key.
		File png = File.createTempFile("gone", ".png");
		png.delete();
		Gallery.path = png.getPath();
		Robolectric.buildContentProvider(Gallery.class).create("gallery");
		addPhoto(send, 0);
		send.findViewById(R.id.base_activity_rightbutton).performClick();
		waitFor(() -> dialogTexts() != null && dialogTexts().contains("图片上传失败,是否重新上传？"));

		png(png);
		clickInDialog("确定");
		waitFor(send::isFinishing);
		OTACircleHome again = home(s, me);
		waitFor(() -> again.circles.size() == 1);
		assertTrue(again.circles.get(0).getImages().endsWith(".png"));
	}

	/** Picks one photo into the composer's add-photo frame: from the gallery (0) or the camera (1). */
	static void addPhoto(OTAHeartBeatMsgSend send, int source) {
		LinearLayout frames = (LinearLayout) send.findViewById(R.id.image_container);
		// The last child of the image container is the add-photo frame; clicking it opens a
		// chooser whose item index selects the source.
		frames.getChildAt(frames.getChildCount() - 1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
		Intent started = shadowOf(send).getNextStartedActivityForResult().intent;
		shadowOf(send).receiveResult(started, Activity.RESULT_OK,
				source == 0 ? new Intent().setData(Uri.parse("content://gallery/1")) : null);
	}

	@Test
	public void cameraPhotoAndAtMostFourPhotos() throws Exception {
		BackendServer s = server();
		Store.User me = user(s, "13800000001", "123456", "我");
		OTACircleHome home = home(s, me);
		home.findViewById(R.id.base_activity_rightbutton).performClick();
		OTAHeartBeatMsgSend send = (OTAHeartBeatMsgSend) next();
		Gallery.path = png(File.createTempFile("photo", ".jpg")).getPath();
		Robolectric.buildContentProvider(Gallery.class).create("gallery");
		// The camera route also uses the "media" authority and mounted external storage, so both
		// are set up before the four picks alternate gallery and camera.
		Robolectric.buildContentProvider(Gallery.class).create("media");
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		for (int source : new int[] { 0, 1, 0, 1 }) {
			addPhoto(send, source);
		}
		LinearLayout frames = (LinearLayout) send.findViewById(R.id.image_container);
		// Four children after four picks means no add-photo frame remains.
		assertEquals(4, frames.getChildCount());
		send.findViewById(R.id.base_activity_rightbutton).performClick();
		waitFor(send::isFinishing);
		OTACircleHome again = home(s, me);
		waitFor(() -> again.circles.size() == 1);
		assertEquals(4, again.circles.get(0).getImages().split(",").length);
	}

	/** The user comments on the moment through the app's request. */
	public static void comment(BackendServer s, Store.User u, long momentsId, String msg) {
		// Signs u in so the comment is sent as u; u stays signed in afterwards, which later
		// requests in a test rely on.
		signIn(s, u);
		com.obsalia.xttz.moments.comment.params.CommentParams p = new com.obsalia.xttz.moments.comment.params.CommentParams();
		p.setMomentsId(momentsId);
		p.setMsg(msg);
		boolean[] done = new boolean[1];
		com.obsalia.xttz.net.ApiRequests.requestCircleComment(1, p, listener(done));
		waitFor(() -> done[0]);
	}

	/**
	 * Sets done[0] only in requestSuccess; requestFaield leaves it false.
	 */
	static com.obsalia.xttz.api.RequestListener listener(boolean[] done) {
		return new com.obsalia.xttz.api.RequestListener() {
			public void requestFaield(long id, int status, String msg) {
			}

			public void requestSuccess(long id) {
				done[0] = true;
			}
		};
	}
}
