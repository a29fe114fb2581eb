/*
 * Shows a paged, pull-to-refresh list of game ranking entries. Header and footer pulls post a
 * delayed task with the supplied row range. requestData sends the begin and end rows as strings,
 * with rank type "3", and a callback that knows which end was pulled. appendGameRankData reads the
 * shared parsed response, updates the rank and title on the hosting ranks screen, appends the rows
 * and redraws the list.
 */
package com.obsalia.xttz.view.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.rank.params2.RankParams;
import com.obsalia.xttz.rank.response.RankInfo;
import com.obsalia.xttz.rank.response.RankResponse;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.game.fitkline.OTAKLineRanks;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.UserProfile;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVKlineRateList extends LinearLayout implements OnHeaderRefreshListener , OnFooterRefreshListener {

	Context context = null;
	
	private ListView listView;
	PullToRefreshView refreshView;
	
	RateListAdapter adapter;
	List<RankInfo> items = new ArrayList<RankInfo>();
	private final int startIndex = 0;
	private final int pageSize = 20;
	int currentOffset = 0;
	
	public CVKlineRateList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public CVKlineRateList(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	long lastRequestTime = 0;
	public void cancelRequest() {
		lastRequestTime = 0;
		RequestHelper.cancelRequestByTag("/rest/other/randList");
	}
	private void initView() {
		// Uses the same layout and view ids as CVKlineHighRateList, so changes to that layout
		// affect both lists.
		LayoutInflater.from(context).inflate(R.layout.view_kline_high_rate_list, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.view_kline_high_rate_list_refresh_view);
		refreshView.setOnHeaderRefreshListener(this , startIndex,pageSize);
		refreshView.setOnFooterRefreshListener(this);
		
		listView = (ListView) findViewById(R.id.view_kline_high_rate_list_list_view);
		adapter = new RateListAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RateListItemClickListener(this));
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view ,int startIndex ,int endIndex) {
		// Both pulls run their reload 1000 ms later, posted on the refresh view so it runs on the
		// UI thread.
		refreshView.postDelayed(new RateListHeaderRefreshTask(this, startIndex, endIndex), 1000);
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view ,int startIndex ,int endIndex) {
		refreshView.postDelayed(new RateListFooterRefreshTask(this, startIndex, endIndex), 1000);
	}
	
	/**
	 * Row bounds are sent as decimal strings; for example, rows 0 and 20 become "0" and "20".
	 */
	public void requestData(boolean isHeaderRefresh, int startRow, int endRow) {

		RankParams params = new RankParams();
		params.setBeginRow(""+startRow);
		params.setEndRow(""+endRow);
		params.setRandType("3");
		
		// The timestamp is set after the params are built. It is both stored and sent with the
		// request.
		this.lastRequestTime = Calendar.getInstance().getTimeInMillis();
		RateListRequestCallback callBack = new RateListRequestCallback(this, isHeaderRefresh);
		ApiRequests.requestGetAllGameRankList(lastRequestTime, params, callBack );
	}
	
	final void appendGameRankData() {
		
		// Reads the last parsed all-game ranking from a shared accessor, so this only makes sense
		// after a successful request.
		RankResponse rankResponse = ResponseAccessor.getAllGameRankListResponseInfo();
		if(context instanceof OTAKLineRanks){
			OTAKLineRanks ranksActivity = (OTAKLineRanks) context;
			ranksActivity.updateMyRank(rankResponse.getRank());
			// The title is refreshed from the locally held profile's top score and game profit
			// rate, not from this response.
			ranksActivity.updateTitleUserInfo(0, false, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
		}
		// Rows are only appended here, never cleared. An empty or missing page only shows a long
		// toast.
		if (rankResponse.getRankInfoList() != null && rankResponse.getRankInfoList().size() > 0 ) {
			items.addAll(rankResponse.getRankInfoList());
		}else{
			Toast.makeText(context, "没有更多数据", Toast.LENGTH_LONG).show();
		}
		adapter.notifyDataSetChanged();
	}
}
