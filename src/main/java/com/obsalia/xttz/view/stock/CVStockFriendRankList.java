/*
 * Shows the weekly friend net-value ranking as a pull-to-refresh list, with the user's own rank in
 * a header. requestRank shows a progress dialog, stamps requestTime and sends a paged request.
 * RankRequestCallback drops responses whose time no longer matches, clears the list on a refresh
 * and calls onRankLoaded. onRankLoaded appends the entries and messages RankHandler to notify the
 * adapter on the main looper. Pull gestures schedule FriendRankHeaderRefresher or
 * FooterRefreshTask one second later.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.friendrank.params.FriendRankParams;
import com.obsalia.xttz.trade.friendrank.response.FriendRankEntry;
import com.obsalia.xttz.trade.friendrank.response.FriendRankResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 好友净值排名列表
 */
public class CVStockFriendRankList extends LinearLayout implements
		OnHeaderRefreshListener, OnFooterRefreshListener {

	Context context;
	private TextView rankText, myNameText;
	private final int startPage = 1; // 初始化页
	private ListView listView;
	FriendRankAdapter adapter;
	/**
	 * Read by position in FriendRankItemClickListener. RankRequestCallback clears it on a refresh
	 * and onRankLoaded appends to it.
	 */
	List<FriendRankEntry> rankList = new ArrayList<FriendRankEntry>();
	PullToRefreshView refreshView;

	private final int firstIndex = 0; // 起始条目
	private final int pageSize = 10; // 每页条目大小
	int currentPage = 0; // 当前页
	/**
	 * Time of the latest request. cancelRequest sets it to 0, so responses to earlier requests no
	 * longer match in RankRequestCallback and are ignored.
	 */
	long requestTime = 0;

	public CVStockFriendRankList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVStockFriendRankList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.stock_rank_list, this,
				true);
		rankText = (TextView) findViewById(R.id.stock_rank_no);
		myNameText = (TextView) findViewById(R.id.stock_rank_header_text);
		refreshView = (PullToRefreshView) findViewById(R.id.stock_rank_refresh);
		refreshView.setOnHeaderRefreshListener(this, firstIndex, pageSize); // 刷新，这里是下拉刷新
		refreshView.setOnFooterRefreshListener(this); // 加载更多，这里是上拉刷新
		listView = (ListView) findViewById(R.id.stock_rank_list);
		adapter = new FriendRankAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FriendRankItemClickListener(this));
	}

	final void requestRank(boolean refreshing, int begin, int end) {
		DialogHelper.Instance().showProgressDialog();
		requestTime = Calendar.getInstance().getTimeInMillis();
		RankRequestCallback callback = new RankRequestCallback(this,
				refreshing);
		FriendRankParams param = new FriendRankParams();
		param.setBegin(begin);
		param.setEnd(end);
		ApiRequests.requestStockTradeWeekFriendRank(requestTime, param,
				callback);
	}

	final void onRankLoaded() {
		// 更新界面
		FriendRankResponse rankInfo = ResponseAccessor
				.getWeekFriendRankResponseInfo();
		// Concatenating with an empty string passes text rather than an int to setText, which
		// would otherwise read the number as a resource id.
		rankText.setText("" + rankInfo.getRank());
		myNameText.setText("我的净值排名");
		List<FriendRankEntry> tempRankList = rankInfo.getWeekFriendRankInfoList();
		rankList.addAll(tempRankList);
		// Message 1 is the only code RankHandler acts on; it notifies the adapter on the main
		// looper.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Bound to the main looper, so adapter notification runs on the UI thread whichever thread
	 * calls onRankLoaded.
	 */
	Handler handler = new RankHandler(this, Looper.getMainLooper());

	public void cancelRequest() {
		requestTime = 0;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int begin, int end) {
		// Delays the load by 1000 ms. FooterRefreshTask then ends the footer animation and
		// requests the range without clearing.
		refreshView.postDelayed(new FooterRefreshTask(this, begin, end), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int begin, int end) {
		refreshView.postDelayed(new FriendRankHeaderRefresher(this, begin, end),
				1000);
	}

	public void requestData() {
		// Loads only when the list is empty. With startPage 1 this gives currentPage 0, begin 0
		// and end (0 + 1) * 10 - 1 = 9: a first page of ten entries, sent as a refresh.
		if (rankList == null || rankList.size() <= 0) {
			currentPage = startPage - 1;
			int begin = currentPage;
			int end = (currentPage + 1) * 10 - 1;
			this.requestRank(true, begin, end);
		}
	}
}
