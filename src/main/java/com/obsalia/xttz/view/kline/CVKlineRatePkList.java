/*
 * Shows a paged, pull-to-refresh list of friends' K-line rankings and lets the player challenge a
 * friend from it. Pulls post delayed tasks with the row range. requestData sends a begin/end
 * request stamped with the current time. appendFriendRankData adds the parsed response to items
 * and updates the rank on the hosting ranks screen. challengeFriend takes the friend's user id and
 * guess number from the row at the given position and sends a challenge whose callback keeps that
 * position.
 */
package com.obsalia.xttz.view.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.guess.BeginEndParams;
import com.obsalia.xttz.game.params.guess.GuessUserParams;
import com.obsalia.xttz.rank.data.FriendTopRankItem;
import com.obsalia.xttz.rank.data.FriendTopRankResponse;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.game.fitkline.OTAKLineRanks;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVKlineRatePkList extends LinearLayout implements
		OnHeaderRefreshListener, OnFooterRefreshListener {

	Context context = null;

	private ListView listView;
	PullToRefreshView refreshView;

	RatePkListAdapter adapter;
	List<FriendTopRankItem> items = new ArrayList<FriendTopRankItem>();
	private final int startIndex = 0;
	private final int pageSize = 20;
	int currentOffset = 0;

	public CVKlineRatePkList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public CVKlineRatePkList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	long lastRequestTime = 0;

	public void cancelRequest() {
		lastRequestTime = 0;
		RequestHelper.cancelRequestByTag("/rest/gameK/getFriendsTopRankList");
	}

	private void initView() {
		// Reuses the high-rate list layout and its view ids.
		LayoutInflater.from(context).inflate(R.layout.view_kline_high_rate_list, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.view_kline_high_rate_list_refresh_view);
		refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
		refreshView.setOnFooterRefreshListener(this);

		listView = (ListView) findViewById(R.id.view_kline_high_rate_list_list_view);
		adapter = new RatePkListAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RatePkListItemClickListener(this));
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int startIndex, int endIndex) {
		// Both pulls run their reload 1000 ms later, posted on the refresh view so it runs on the
		// UI thread.
		refreshView.postDelayed(new RatePkListHeaderRefreshTask(this, startIndex, endIndex), 1000);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int startIndex, int endIndex) {
		refreshView.postDelayed(new RatePkListFooterRefreshTask(this, startIndex, endIndex), 1000);
	}

	/**
	 * The callback is built with isHeaderRefresh, which records whether the header or the footer
	 * was pulled.
	 */
	public void requestData(boolean isHeaderRefresh, int start, int end) {

		this.lastRequestTime = Calendar.getInstance().getTimeInMillis();
		RatePkListRequestCallback callBack = new RatePkListRequestCallback(this, isHeaderRefresh);
		BeginEndParams params = new BeginEndParams();
		params.setBegin(start);
		params.setEnd(end);
		ApiRequests.requestKLineFriendTopRank(lastRequestTime, params, callBack);
	}

	final void appendFriendRankData() {

		// Reads the last parsed friend ranking from a shared accessor, so this should only be
		// called after a successful request.
		FriendTopRankResponse friendTopRankResponse = ResponseAccessor.getKLineFriendTopRankResponseInfo();
		if (context instanceof OTAKLineRanks) {
			OTAKLineRanks ranksActivity = (OTAKLineRanks) context;
			ranksActivity.updateMyRank(friendTopRankResponse.getRank());
		}
		// Rows are only appended here, never cleared. An empty or missing page only shows a long
		// toast before the redraw.
		if (friendTopRankResponse.getFriendTopRankInfoList() != null && friendTopRankResponse.getFriendTopRankInfoList().size() > 0) {
			items.addAll(friendTopRankResponse.getFriendTopRankInfoList());
		} else {
			Toast.makeText(context, "没有更多数据", Toast.LENGTH_LONG).show();
		}
		adapter.notifyDataSetChanged();
	}

	final void challengeFriend(int position) {
		
		// The shared progress dialog is shown before the request is sent, and nothing in this
		// method hides it.
		DialogHelper.Instance().showProgressDialog();
		
		// position must be a valid index into items when this is called. Both the user id and the
		// guess number come from that same row.
		long challengeTargetId = items.get(position).getUserId();
		String sessionId = items.get(position).getGuesskNo();
		long requestTime = Calendar.getInstance().getTimeInMillis();
		
		// The callback is built with this list and the row position, alongside the request time
		// and params.
		RatePkChallengeCallback callback = new RatePkChallengeCallback(this, position);
		GuessUserParams params = new GuessUserParams();
		params.setUserId(challengeTargetId);
		params.setGuesskNo(sessionId);
		ApiRequests.requestChallengeFriend(requestTime, params, callback);
	}
}
