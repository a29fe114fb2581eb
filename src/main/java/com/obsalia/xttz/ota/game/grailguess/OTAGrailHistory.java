/*
 * Screen listing rounds from the grail guess history. onCreate reads the grailid extra.
 * onContentReady binds the pull-to-refresh view and the list with its adapter, then calls
 * requestHistory. updateHistory refills historyList from ResponseAccessor's response and notifies
 * the adapter. A header pull posts GrailHistoryRefreshTask one second later.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.lottery.result.HistoryGrailInfo;
import com.obsalia.xttz.lottery.result.HistoryResponse;
import com.obsalia.xttz.bet.param.BetRangeParam;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAGrailHistory extends BaseActivity implements OnHeaderRefreshListener {
	private final int kind = 1;
	/**
	 * The same list object is kept for the whole activity; updateHistory only clears and refills
	 * it.
	 */
	List<HistoryGrailInfo> historyList = new ArrayList<HistoryGrailInfo>();
	private ListView listView;
	private GrailHistoryAdapter adapter;
	/**
	 * Stays 0 unless the starting intent carries a grailid extra.
	 */
	private int grailId = 0;
	PullToRefreshView refreshView;

	final void requestHistory() {
		// The progress dialog is shown before the request is sent, and nothing in this method
		// hides it.
		DialogHelper.Instance().showProgressDialog();
		BetRangeParam param = new BetRangeParam();
		param.setId(grailId);
		ApiRequests.requestGetHistoryTotalBySheduleds(Calendar.getInstance().getTimeInMillis(), param,
				new GrailHistoryRequestCallback(this));
	}

	final void updateHistory() {
		HistoryResponse info = ResponseAccessor.getHistoryTotalBySheduledsResponseInfo();

		historyList.clear();
		// addAll throws NullPointerException if the response carries no list, and by then the old
		// rows have already been cleared.
		historyList.addAll(info.getHistoryTotalGrailInfoList());

		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);
		refreshView = (PullToRefreshView) contentView.findViewById(R.id.pull_refresh_root);
		// 设置设置下拉刷新时的listener
		refreshView.setOnHeaderRefreshListener(this);
		// 设置加载更多时的listener
		refreshView.setOnFooterRefreshListener(null);
		
		listView = (ListView) contentView.findViewById(R.id.grail_history_list);
		adapter = new GrailHistoryAdapter(this);
		listView.setAdapter(adapter);
		// The adapter must exist before the request starts, because updateHistory calls
		// notifyDataSetChanged on it.
		requestHistory();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// Without extras, grailId keeps its default of 0.
		if (bundle != null)
			grailId = bundle.getInt("grailid", 0);

		View contentView = getLayoutInflater().inflate(R.layout.layout_grail_history, null);
		setContentLayoutView(contentView);

		setTitleAndButtons(getResources().getString(R.string.title_grail_history), new GrailHistoryBackListener(this),
				null);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int code, int action) {
		// The refresh is not run at once; it is posted on the refresh view to run 1000 ms later.
		refreshView.postDelayed(new GrailHistoryRefreshTask(this), 1000);
	}
}
