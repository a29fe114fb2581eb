/*
 * Shows the weekly star ranking as a pull-to-refresh list, with the user's own rank in a header.
 * requestRank shows a progress dialog, stamps requestTime and sends a paged request answered by
 * WeekStarRankCallback. onRankLoaded reads the shared WeekRankResponse, appends its entries and
 * messages WeekStarRankHandler, which is bound to the main looper. Pull gestures schedule
 * WeekStarRankHeaderRefresher or WeekStarRankFooterRefresher one second later, and requestData
 * loads the first page only when nothing is held.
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
import com.obsalia.xttz.trade.weekrank.params.WeekRankParams;
import com.obsalia.xttz.trade.weekrank.response.WeekRankEntry;
import com.obsalia.xttz.trade.weekrank.response.WeekRankResponse;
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
 * 股票交易周明星排名列表
 */
public class CVStockWeekStarRankList extends LinearLayout implements
		OnHeaderRefreshListener, OnFooterRefreshListener {

	Context context;
	private TextView rankText, myNameText;
	private final int startPage = 1; // 初始化页
	private ListView listView;
	WeekStarRankAdapter adapter;
	/**
	 * This class only appends to the list; requestData checks it for emptiness.
	 */
	List<WeekRankEntry> rankList = new ArrayList<WeekRankEntry>();
	PullToRefreshView refreshView;

	private final int firstIndex = 0; // 起始条目
	private final int pageSize = 10; // 每页条目大小
	int currentPage = 0; // 当前页
	/**
	 * Stamp of the latest requestRank call; cancelRequest sets it to 0.
	 */
	long requestTime = 0;

	public CVStockWeekStarRankList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVStockWeekStarRankList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.stock_rank_list, this,true);
		rankText = (TextView) findViewById(R.id.stock_rank_no);
		myNameText = (TextView) findViewById(R.id.stock_rank_header_text);
		refreshView = (PullToRefreshView) findViewById(R.id.stock_rank_refresh);
		refreshView.setOnHeaderRefreshListener(this, firstIndex, pageSize); // 刷新，这里是下拉刷新
		refreshView.setOnFooterRefreshListener(this); // 加载更多，这里是上拉刷新
		listView = (ListView) findViewById(R.id.stock_rank_list);
		adapter = new WeekStarRankAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new WeekStarRankItemClickListener(this));
	}

	/**
	 * 分页加载交易周明星排名
	 * @param refreshing 是否刷新数据
	 */
	final void requestRank(boolean refreshing, int begin, int end) {
		DialogHelper.Instance().showProgressDialog();
		// The same millisecond stamp is stored in the field and sent with the request.
		requestTime = Calendar.getInstance().getTimeInMillis();
		WeekStarRankCallback callback = new WeekStarRankCallback(this, refreshing);
		WeekRankParams param = new WeekRankParams();
		param.setBegin(begin);
		param.setEnd(end);
		ApiRequests.requestStockTradeWeekStarRank(requestTime, param, callback);
	}

	final void onRankLoaded() {
		// 更新界面
		WeekRankResponse rankInfo = ResponseAccessor.getWeekStarRankResponseInfo();
		// Concatenating with an empty string passes text rather than an int to setText, which
		// would otherwise read the number as a resource id.
		rankText.setText("" + rankInfo.getRank());
		myNameText.setText("我的净值排名");
		List<WeekRankEntry> tempRankList = rankInfo.getWeekStarRankInfoList();
		rankList.addAll(tempRankList);
		// Message 1 is the only code sent from here; the handler runs it on the main looper.
		handler.sendEmptyMessage(1);
	}

	/**
	 * Created with Looper.getMainLooper(), so its messages are handled on the UI thread.
	 */
	Handler handler = new WeekStarRankHandler(this, Looper.getMainLooper());

	public void cancelRequest() {
		requestTime = 0;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int begin, int end) {
		// The load starts 1000 ms after the pull, through WeekStarRankFooterRefresher, using the
		// indices the view passed in.
		refreshView
				.postDelayed(new WeekStarRankFooterRefresher(this, begin, end), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int begin, int end) {
		refreshView
				.postDelayed(new WeekStarRankHeaderRefresher(this, begin, end), 1000);
	}

	public void requestData() {
		// Only an empty list triggers a load: currentPage 0, begin 0 and end (0 + 1) * 10 - 1 = 9,
		// sent as a refresh.
		if (rankList == null || rankList.size() <= 0) {
			currentPage = startPage - 1;
			int begin = currentPage;
			int end = (currentPage + 1) * 10 - 1;
			this.requestRank(true, begin, end);
		}
	}
}
