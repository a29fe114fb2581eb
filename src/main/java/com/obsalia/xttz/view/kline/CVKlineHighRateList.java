/*
 * Shows a paged, pull-to-refresh list of top-ranked K-line game entries. Pulling the header or the
 * footer schedules a delayed task with the row range the refresh view supplies. requestData stamps
 * a request time and sends a begin/end request, and its callback is told which end was pulled.
 * appendRankData then takes the parsed response from ResponseAccessor, passes the player's own
 * rank to the hosting ranks screen when there is one, appends the rows and redraws the list.
 */
package com.obsalia.xttz.view.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.guess.BeginEndRangeParams;
import com.obsalia.xttz.rank.data.TopRankItem;
import com.obsalia.xttz.rank.data.TopRankResponse;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.game.fitkline.OTAKLineRanks;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVKlineHighRateList extends LinearLayout implements OnHeaderRefreshListener, OnFooterRefreshListener {

	Context context = null;
	private ListView listView;
	PullToRefreshView refreshView;

	HighRateListAdapter adapter;
	List<TopRankItem> items = new ArrayList<TopRankItem>();
	/**
	 * Start index 0 and page size 20 are handed to the refresh view to build the header refresh
	 * range.
	 */
	private final int startIndex = 0;
	private final int pageSize = 20;
	int currentOffset = 0;

	public CVKlineHighRateList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public CVKlineHighRateList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	/**
	 * Set to the current time on each request and reset to 0 by cancelRequest.
	 */
	long lastRequestTime = 0;

	public void cancelRequest() {
		lastRequestTime = 0;
		// Cancels requests in flight by their endpoint tag.
		RequestHelper.cancelRequestByTag("/rest/gameK/getTopRankList");
	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.view_kline_high_rate_list, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.view_kline_high_rate_list_refresh_view);
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
		refreshView.setOnFooterRefreshListener(this);
		listView = (ListView) findViewById(R.id.view_kline_high_rate_list_list_view);
		adapter = new HighRateListAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HighRateItemClickListener(this));
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int startIndex, int endIndex) {
		// The reload runs 1000 ms after the pull. It is posted on the refresh view, so it runs on
		// the UI thread.
		refreshView.postDelayed(new HighRateHeaderRefreshTask(this, startIndex, endIndex), 1000);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int startIndex, int endIndex) {
		refreshView.postDelayed(new HighRateFooterRefreshTask(this, startIndex, endIndex), 1000);
	}

	public void requestData(boolean isHeaderRefresh, int start, int end) {

		// The same timestamp is both stored and sent with the request.
		this.lastRequestTime = Calendar.getInstance().getTimeInMillis();
		HighRateListCallback callBack = new HighRateListCallback(this, isHeaderRefresh);
		BeginEndRangeParams params = new BeginEndRangeParams();
		params.setBegin(start);
		params.setEnd(end);
		ApiRequests.requestKLineTopRank(lastRequestTime, params, callBack);
	}

	final void appendRankData() {

		// Reads the last parsed top-rank response from a shared accessor, so it should only be
		// called after a successful request. Rows are only ever appended here, never cleared.
		TopRankResponse rankResponse = ResponseAccessor.getKLineTopRankResponseInfo();
		if (context instanceof OTAKLineRanks) {
			OTAKLineRanks ranksActivity = (OTAKLineRanks) context;
			ranksActivity.updateMyRank(rankResponse.getRank());
		}
		if (rankResponse.getTopRankInfoList() != null && rankResponse.getTopRankInfoList().size() > 0) {
			items.addAll(rankResponse.getTopRankInfoList());
		} else {
			// An empty or missing page leaves items unchanged and shows a long toast.
			Toast.makeText(context, "没有更多数据", Toast.LENGTH_LONG).show();
		}

		// Redraws in both cases so the list matches the current items.
		adapter.notifyDataSetChanged();
	}
}
