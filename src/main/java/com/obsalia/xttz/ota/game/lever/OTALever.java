/*
 * Activity that lists the user's own stocks followed by pages of hot stocks, with a
 * CVLeverHeaderView as a list header that can't be selected. When its content is ready it requests
 * coin records and the user's stock trades. applyStockTrades stores the trades and asks for the
 * first hot-stock page, and appendHotStocks turns that page into StockTradeInfo rows and sends
 * handler message 1. It listens for topic events between onCreate and onDestroy, and it refreshes
 * the header balance on Refresh_Money_Count and on restart.
 */
package com.obsalia.xttz.ota.game.lever;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.trade.hot.params.HotStockRangeParams;
import com.obsalia.xttz.api.trade.hot.response.HotStockInfo;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTALever extends BaseActivity implements TopicObserver, OnHeaderRefreshListener, OnFooterRefreshListener {

	LeverStockAdapter adapter;

	PullToRefreshView refreshView;

	Handler handler;

	private ListView listView;

	CVLeverHeaderView headerView;

	/**
	 * The handler is bound to the main looper, so its messages are processed on the UI thread.
	 * hotStockStart starts at -1, meaning no hot rows yet.
	 */
	public OTALever() {
		pageIndex = 0;
		hotStockStart = -1;
		handler = new LeverUpdateHandler(this, Looper.getMainLooper());
	}

	/**
	 * Holds the user's own stocks first, then the converted hot stocks; applyStockTrades replaces
	 * the whole list.
	 */
	List<StockTradeInfo> stockList = new ArrayList<StockTradeInfo>();

	private final int initialPage = 1;
	private final int startIndex = 0;
	/**
	 * With pageSize 10 and pageIndex 0, the first hot-stock request covers begin 0 through end 9.
	 */
	private final int pageSize = 10;

	int pageIndex;
	/**
	 * Index in stockList of the first hot-stock row, or -1 until appendHotStocks adds one. For
	 * example, with 3 own stocks the first hot stock lands at index 3.
	 */
	int hotStockStart;

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onContentReady(View content) {
		super.onContentReady(content);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		// The header listener is registered with start index 0 and page size 10.
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
		refreshView.setOnFooterRefreshListener(this);

		listView = (ListView) findViewById(R.id.pull_refresh_list);

		headerView = new CVLeverHeaderView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Because isSelectable is false, the header can't be clicked as an item, yet it still
		// counts as position 0 in the positions that item click listeners receive.
		listView.addHeaderView(headerView, null, false);

		adapter = new LeverStockAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StockDetailsItemClickListener(this));

		// Both requests start here, each shows the progress dialog, and each response goes to its
		// own callback.
		requestCoinRecords();
		requestMyStock();
	}

	private void requestCoinRecords() {
		DialogHelper.Instance().showProgressDialog();
		long timestamp = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestCoinRecord(timestamp, new LeverRefreshCallback(this));
	}

	/** 我的股票 **/
	public void requestMyStock() {
		DialogHelper.Instance().showProgressDialog();
		long timestamp = Calendar.getInstance().getTimeInMillis();
		StockTradeParams params = new StockTradeParams();
		params.setUserId(UserFacade.getUserId());

		ApiRequests.requestQueryStockTrade(timestamp, params, new DismissProgressThenRefreshCallback(this));
	}

	final void applyStockTrades() {
		// Replacing the list drops any hot rows appended earlier. Paging and the hot-start marker
		// are reset, so the next appendHotStocks computes the marker again.
		stockList = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
		pageIndex = 0;
		hotStockStart = -1;
		// For page 0 this gives begin 0 and end (0 + 1) * 10 - 1 = 9.
		requestHotData(pageIndex, (pageIndex + 1) * pageSize - 1);
	}

	/**
	 * Despite their names, offset and limit are sent as the begin and end positions.
	 */
	public void requestHotData(final int offset, final int limit) {
		DialogHelper.Instance().showProgressDialog();
		long timestamp = Calendar.getInstance().getTimeInMillis();
		HotStockRangeParams params = new HotStockRangeParams();
		params.setBegin(offset);
		params.setEnd(limit);
		ApiRequests.requestQueryHotStock(timestamp, params, new DismissProgressThenReloadCallback(this));
	}

	final void appendHotStocks() {
		// Only close, status, stock id, name and zhangfu are copied into each new StockTradeInfo.
		// hotStockStart is set once, at the first item added, so an empty page leaves it at -1.
		for (HotStockInfo info : ResponseAccessor.getHotStockResponseInfo().getHotStockInfoList()) {
			if (hotStockStart == -1) {
				hotStockStart = stockList.size();
			}
			StockTradeInfo stock = new StockTradeInfo();
			stock.setClose(info.getClose());
			stock.setStatus(info.getStatus());
			stock.setStockId(info.getStockId());
			stock.setStockName(info.getStockName());
			stock.setZhangfu(info.getZhangfu());
			stockList.add(stock);
		}
		// Message 1 is sent even when the page is empty, so the handler update runs after every
		// hot-stock response.
		handler.sendEmptyMessage(1);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int currentPage, int maxPage) {
		// The footer work runs one second later in LeverFooterRefreshTask, using the page numbers
		// from the pull view.
		refreshView.postDelayed(new LeverFooterRefreshTask(this, currentPage, maxPage), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int currentPage, int maxPage) {
		// The header refresh completes one second later in RefreshCompleteRunnable.
		refreshView.postDelayed(new RefreshCompleteRunnable(this), 1000);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		View lever = getLayoutInflater().inflate(R.layout.component_ota_lever, null);
		setContentLayoutView(lever);

		// Sets the title, a back button, a help button and a keyboard button, each with its own
		// listener and the two icons.
		setAllButtons(getResources().getString(R.string.title_lever), new LeverBackClickListener(this), new LeverHelpClickListener(this), R.drawable.icon_blue_help, new LeverKeyboardClickListener(this), R.drawable.icon_header_keyboard);

		// 添加一个自己
		MessageNotifier.Instance().registerTopicObserver(this);

		super.showLogo();
	}

	@Override
	protected void onDestroy() {
		// Removing the observer here matches the registration in onCreate, so the notifier stops
		// calling into an activity that is being destroyed.
		MessageNotifier.Instance().removeTopicObserver(this);
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		// headerView stays null until onContentReady has run, which is why it is checked here and
		// in onTopicTrigger.
		if (headerView != null) {
			headerView.requestQueryLeverageCoin();
		}
		super.onRestart();
	}

	@Override
	public void onTopicTrigger(TopicEvent eventFunction) {
		// Only the Refresh_Money_Count trigger is handled; all other topics are ignored.
		if (eventFunction.getTriggerID() == TopicTrigger.Refresh_Money_Count && headerView != null) {
			headerView.requestQueryLeverageCoin();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
