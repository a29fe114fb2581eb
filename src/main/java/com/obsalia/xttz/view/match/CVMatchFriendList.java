/*
 * Pull-to-refresh list of the friends' weekly ranking. requestData shows a progress dialog and
 * requests the ranking. MatchFriendRequestCallback then calls updateFriendList, which reads the
 * list from the shared response store and posts a message. MatchFriendHandler handles that message
 * on the main looper by refreshing the adapter. A header pull waits one second, ends the refresh
 * animation and calls requestData again.
 */
package com.obsalia.xttz.view.match;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.weekrank.result.WeekRankInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//好友排行榜
public class CVMatchFriendList extends LinearLayout implements
		com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener {
	private Context context;
	PullToRefreshView refreshView;
	private ListView listView;
	MatchFriendAdapter adapter;

	public CVMatchFriendList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVMatchFriendList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater.from(this.context).inflate(
				R.layout.normal_list_layout, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		// Only header pulls trigger a reload; no footer listener is set.
		refreshView.setOnFooterRefreshListener(null);
		this.listView = (ListView) findViewById(R.id.my_listview);
		adapter = new MatchFriendAdapter(this, this.context);
		this.listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new MatchFriendItemClickListener(
				this));
	}

	/**
	 * Must equal the message code that MatchFriendHandler checks for, or loaded data never reaches
	 * the adapter.
	 */
	private final int loadedMessageWhat = 1;

	/**
	 * Row data read by position by the adapter and the item click listener; replaced wholesale on
	 * each load, and counted as zero rows when null.
	 */
	List<WeekRankInfo> friendList = new ArrayList<WeekRankInfo>();

	/**
	 * Bound to the main looper, so the adapter refresh runs on the UI thread whichever thread
	 * sends the message.
	 */
	Handler handler = new MatchFriendHandler(this, Looper.getMainLooper());

	final void updateFriendList() {
		friendList = ResponseAccessor
				.getBattleFriendWeekRankResponseInfo().getBattleFriendWeekRankInfoList();
		// The adapter is refreshed through the handler instead of being called directly.
		handler.sendEmptyMessage(loadedMessageWhat);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int PullType, int index) {
		// Runs MatchFriendRefreshTask one second later through the refresh view.
		refreshView.postDelayed(new MatchFriendRefreshTask(this), 1000);
	}

	public void requestData() {
		DialogHelper.Instance().showProgressDialog();
		ApiRequests
				.requestBattleFriendWeekRank(Calendar.getInstance()
						.getTimeInMillis(),
						new MatchFriendRequestCallback(this));
	}
}
