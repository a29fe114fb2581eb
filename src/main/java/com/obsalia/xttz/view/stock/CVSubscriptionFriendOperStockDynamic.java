/*
 * Shows a pull-to-refresh list of stock operation dynamics from the user's subscriptions.
 * requestDynamic shows a progress dialog, stamps requestTime and sends a paged request answered by
 * SubscriptionDynamicCallback. onDynamicLoaded reads the SubscriptionListResponse singleton,
 * appends its DynamicInfo entries and messages SubscriptionDynamicHandler on the main looper. Pull
 * gestures schedule the header or footer refresher one second later, and requestData loads the
 * first page only while the list is empty.
 */
package com.obsalia.xttz.view.stock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.api.trade.action.subscription.params.SubscriptionListParams;
import com.obsalia.xttz.api.trade.action.subscription.response.SubscriptionListResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的订阅股票操作动态列表
 *
 */
public class CVSubscriptionFriendOperStockDynamic extends LinearLayout implements
		OnHeaderRefreshListener, OnFooterRefreshListener {

	Context context;
	private final int startPage = 1; // 初始化页
	private ListView listView;
	SubscriptionStockAdapter adapter;
	/**
	 * Only appended to in this class; requestData checks it for emptiness.
	 */
	List<DynamicInfo> dynamicList = new ArrayList<DynamicInfo>();
	PullToRefreshView refreshView;

	private final int firstIndex = 0; // 起始条目
	private final int pageSize = 10; // 每页条目大小
	int currentPage = 0; // 当前页
	/**
	 * Millisecond stamp of the last requestDynamic call, also sent with the request.
	 */
	long requestTime = 0;

	public CVSubscriptionFriendOperStockDynamic(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVSubscriptionFriendOperStockDynamic(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.subscription_stock_dynamic, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.stock_rank_refresh);
		refreshView.setOnHeaderRefreshListener(this, firstIndex, pageSize); // 刷新，这里是下拉刷新
		refreshView.setOnFooterRefreshListener(this); // 加载更多，这里是上拉刷新
		listView = (ListView) findViewById(R.id.stock_rank_list);
		adapter = new SubscriptionStockAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SubscriptionDynamicItemClickListener(this));
	}

	final void requestDynamic(boolean refreshing, int begin, int end) {
		DialogHelper.Instance().showProgressDialog();
		requestTime = Calendar.getInstance().getTimeInMillis();
		SubscriptionDynamicCallback callback = new SubscriptionDynamicCallback(this, refreshing);
		SubscriptionListParams param = new SubscriptionListParams();
		param.setBegin(begin);
		param.setEnd(end);
		ApiRequests.requestMySubDynamic(requestTime, param, callback);
	}

	final void onDynamicLoaded() {
		// 更新界面
		SubscriptionListResponse rankInfo = SubscriptionListResponse.instance();
		List<DynamicInfo> tempList = rankInfo.getDynamicInfoList();
		// New entries go after the existing ones; nothing in this method removes old entries.
		dynamicList.addAll(tempList);
		handler.sendEmptyMessage(1);
	}

	Handler handler = new SubscriptionDynamicHandler(this, Looper.getMainLooper());

	@Override
	public void onFooterRefresh(PullToRefreshView view, int begin, int end) {
		// Loading starts 1000 ms after the pull, through SubscriptionDynamicFooterRefresher.
		refreshView.postDelayed(new SubscriptionDynamicFooterRefresher(this, begin, end), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int begin, int end) {
		refreshView.postDelayed(new SubscriptionDynamicHeaderRefresher(this, begin, end), 1000);
	}

	public void requestData() {
		// Loads the first page only when the list is empty: currentPage 0, begin 0 and end (0 + 1)
		// * 10 - 1 = 9, with refreshing set to true.
		if (dynamicList == null || dynamicList.size() <= 0) {
			currentPage = startPage - 1;
			int begin = currentPage;
			int end = (currentPage + 1) * 10 - 1;
			this.requestDynamic(true, begin, end);
		}
	}
}
