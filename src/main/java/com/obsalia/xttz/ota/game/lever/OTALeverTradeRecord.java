/*
 * Activity listing the user's leverage trade history in pages of ten, with pull-down to reload and
 * pull-up to load more. requestRecords sends a begin/end range and passes isHead to
 * RecordRequestCallback. refreshRecords reads the history response, clears the rows first when
 * asked to refresh, appends the results and sends handler message 1.
 */
package com.obsalia.xttz.ota.game.lever;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.his.params.HisParams;
import com.obsalia.xttz.leverage.his.response.HisRecord;
import com.obsalia.xttz.leverage.his.response.HisResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTALeverTradeRecord extends BaseActivity implements OnHeaderRefreshListener, OnFooterRefreshListener {

	TradeRecordAdapter adapter;

	PullToRefreshView refreshView;

	Handler handler;

	private ListView listView;

	private final int initialPage = 1;
	private final int startIndex = 0;
	private final int pageSize = 10;
	/**
	 * Collects the pages as they load; refreshRecords clears it only when isRefresh is true.
	 */
	List<HisRecord> records = new ArrayList<HisRecord>();

	int pageIndex = 0;

	public OTALeverTradeRecord() {
		// The handler is bound to the main looper, so message 1 from refreshRecords is handled on
		// the UI thread.
		handler = new RecordHandler(this, Looper.getMainLooper());
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onBeforeContentSet() {
		super.onBeforeContentSet();
	}

	@Override
	protected void onContentReady(View content) {
		super.onContentReady(content);

		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		// The header listener is registered with start index 0 and page size 10.
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
		refreshView.setOnFooterRefreshListener(this);

		listView = (ListView) findViewById(R.id.pull_refresh_list);

		adapter = new TradeRecordAdapter(this, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RecordItemClickListener(this));

		requestData();
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		View check = getLayoutInflater().inflate(R.layout.component_ota_lever, null);
		setContentLayoutView(check);
		setTitleAndButtons(getResources().getString(R.string.title_record), new RecordBackClickListener(this), null);

		super.showLogo();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int currentPage, int maxPage) {
		// The load-more work runs one second later in RecordFooterRefreshTask, using the page
		// numbers from the pull view.
		refreshView.postDelayed(new RecordFooterRefreshTask(this, currentPage, maxPage), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int currentPage, int maxPage) {
		// The reload runs one second later in RecordHeaderRefreshTask.
		refreshView.postDelayed(new RecordHeaderRefreshTask(this, currentPage, maxPage), 1000);
	}

	public void requestData() {
		// Restarting at page 0 gives begin 0 and end (0 + 1) * 10 - 1 = 9, with isHead true.
		pageIndex = 0;
		// 请求数据
		requestRecords(true, pageIndex, (pageIndex + 1) * pageSize - 1);
	}

	/**
	 * The startIndex parameter shadows the constant field of the same name, and the passed value
	 * is the one sent.
	 */
	void requestRecords(final boolean isHead, int startIndex, int endIndex) {
		DialogHelper.Instance().showProgressDialog();
		HisParams hisParams = new HisParams();
		hisParams.setBegin(startIndex);
		hisParams.setEnd(endIndex);
		long timestamp = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestHistory(timestamp, hisParams, new RecordRequestCallback(this, isHead));
	}

	void refreshRecords(boolean isRefresh) {
		HisResponse his = ResponseAccessor.getHistoryResponseInfo();
		// A refresh clears the old rows so a reload does not duplicate them; otherwise the new
		// page is appended after the existing rows.
		if (isRefresh) {
			records.clear();
		}
		records.addAll(his.getResults());
		// Message 1 is sent after every response, including one that adds no rows.
		handler.sendEmptyMessage(1);
	}

}
