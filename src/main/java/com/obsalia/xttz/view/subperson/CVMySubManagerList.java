/*
 * Pull-to-refresh list of subscription entries of type 1, loaded page by page through
 * ApiRequests.requestSubList. Each request carries a timestamp and a MySubRequestCallback. On a
 * matching success, applyResponse reports the two counts to an optional CountCallback, replaces or
 * extends items, and asks MySubHandler to redraw on the main looper. A header or footer pull runs
 * MySubHeaderTask or MySubFooterTask one second later, and requestData starts the first load only
 * while items is empty.
 */
package com.obsalia.xttz.view.subperson;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.subscribelist.params.SubscribeListParams;
import com.obsalia.xttz.subscribelist.response.SubscribeListItem;
import com.obsalia.xttz.subscribelist.response.SubscribeListResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.subperson.CountCallback;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVMySubManagerList extends LinearLayout implements OnHeaderRefreshListener, OnFooterRefreshListener {
	Context context;
	/**
	 * Rows behind the adapter, also read by the item click listener; applyResponse fills it.
	 */
	List<SubscribeListItem> items = new ArrayList<SubscribeListItem>();
	PullToRefreshView refreshView;
	private ListView listView;
	MySubManagerAdapter adapter;
	/**
	 * Sent as the list type on every request from this view.
	 */
	private final int type = 1;
	private final int startIndex = 0;
	private final int pageSize = 10;
	/**
	 * The page most recently requested; the header and footer tasks and requestData set it.
	 */
	int page = 0;
	private CountCallback listener = null;
	private int mySubCount = 0;
	private int subMyCount = 0;
	Handler handler = new MySubHandler(this, Looper.getMainLooper());
	
	public CVMySubManagerList(Context context) {
		super(context);
		this.context = context;
		
		this.init();
	}

	public CVMySubManagerList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		this.init();
	}

	
	private void init() {
		// Inflates the layout into this view, then wires the pull listeners with start index 0 and
		// page size 10, the adapter and the item click listener.
		LayoutInflater.from(context).inflate(2130903302, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.RefreshID);
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
		refreshView.setOnFooterRefreshListener(this);
		listView = (ListView) findViewById(R.id.ListID);
		adapter = new MySubManagerAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MySubItemClickListener(this));
	}

	final void applyResponse(boolean refresh) {
		SubscribeListResponse response = ResponseAccessor.getSubListResponseInfo();
		
		// Counts are stored and reported only when requestData was given a CountCallback.
		if (this.listener != null) {
			this.mySubCount = response.getMySubCount();
			this.subMyCount = response.getSubMyCount();
			this.listener.onSuccess(mySubCount, subMyCount);
		}
		// A refresh replaces the rows; otherwise the new page is appended to them.
		if (refresh) {
			this.items.clear();
		}
		this.items.addAll(response.getMySubListInfo());
		// The redraw goes through the main-looper handler, so the adapter is notified on the main
		// thread whichever thread calls this.
		this.handler.sendEmptyMessage(1);
	}
	
	final void requestList(boolean refresh, int start, int end) {
		// The timestamp tags this request, and the callback acts only on notifications that carry
		// the same value.
		long timestamp = Calendar.getInstance().getTimeInMillis();
		MySubRequestCallback callback = new MySubRequestCallback(this, timestamp, refresh);
		
		SubscribeListParams params = new SubscribeListParams();
		
		params.setType(type);
		params.setBegin(start);
		params.setEnd(end);
		
		ApiRequests.requestSubList(timestamp, params, callback);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int page, int pageSize) {
		// Runs the footer task on the refresh view after a one-second delay.
		this.refreshView.postDelayed(new MySubFooterTask(this, page, pageSize), 1000);
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view, int page, int pageSize) {
		// Runs the header task on the refresh view after a one-second delay.
		this.refreshView.postDelayed(new MySubHeaderTask(this, page, pageSize), 1000);
	}
	
	public void requestData(CountCallback listener) {
		// Does nothing once items has rows, so later calls neither reload the list nor replace the
		// listener.
		if (this.items.size() == 0) {
			this.listener = listener;
			this.page = 0;
			// Page 0 gives begin 0 and end (0 + 1) * 10 - 1 = 9.
			this.requestList(true, page, (page + 1) * pageSize - 1);
		}
	}
}
