/*
 * Shows a paged weekly net-value ranking, filled from the week-star rank request and its stored
 * response. onCreate installs the layout and title, and onContentReady builds the RecyclerView,
 * header and listeners and asks for page 0. requestData shows a progress dialog and sends a
 * request for a 20-row window. showRankList reads the result from ResponseAccessor, updates the
 * header and merges the rows into items. page ties the two together: a refresh resets it, and only
 * a non-empty result advances it.
 */
package com.obsalia.xttz.ota.ranks;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.weekrank.params.WeekRankParams;
import com.obsalia.xttz.trade.weekrank.response.WeekRankEntry;
import com.obsalia.xttz.trade.weekrank.response.WeekRankResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.ranks.adapter.BonusRankAdapter;
import com.obsalia.xttz.ota.ranks.view.CVRankHeaderView;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAWeekNetValueList extends BaseActivity {

	private CVRankHeaderView headerView;

	private List<WeekRankEntry> items = new ArrayList<WeekRankEntry>();

	private SwipeRefreshLayout refreshLayout;
	private RecyclerView recyclerView;

	private BonusRankAdapter adapter;

	LinearLayoutManager layoutManager;

	/**
	 * Rows per page. Page 2 asks for begin 40 through end 59, with the end inclusive.
	 */
	private final int pageSize = 20;
	private int page = 0;

	boolean loading = false;
	boolean finished = false;

	/**
	 * A progress dialog is shown for every request. A refresh resets page first, so the window
	 * starts again at 0 to 19. The current time in milliseconds becomes the sequence id.
	 */
	public void requestData(final boolean refresh) {
		if (refresh) {
			page = 0;
		}
		DialogHelper.Instance().showProgressDialog();
		WeekNetValueListRequestCallback callback = new WeekNetValueListRequestCallback(this, refresh);

		long seqid = Calendar.getInstance().getTimeInMillis();
		WeekRankParams params = new WeekRankParams();
		params.setBegin(page * pageSize);
		params.setEnd((page + 1) * pageSize - 1);
		ApiRequests.requestStockTradeWeekStarRank(seqid, params, callback);
	}

	/**
	 * refreshLayout has to be set by onContentReady before this is called.
	 */
	void stopRefreshing() {
		refreshLayout.setRefreshing(false);
	}

	/**
	 * The header rank is set even when no rows come back. A null or empty list leaves items and
	 * page alone and shows the toast. Otherwise a refresh clears the old rows, the new rows are
	 * appended, the adapter receives the full list and page is incremented.
	 */
	void showRankList(final boolean refresh) {
		WeekRankResponse info = ResponseAccessor.getWeekStarRankResponseInfo();
		headerView.setData(info.getRank(), "我的净值排名");
		if (info.getWeekStarRankInfoList() != null && info.getWeekStarRankInfoList().size() > 0) {
			if (refresh) {
				items.clear();
			}
			items.addAll(info.getWeekStarRankInfoList());
			adapter.setData(items);
			page++;
		} else {
			Toast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onContentReady(View v) {
		super.onContentReady(v);

		refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_widget);
		recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview);
		headerView = new CVRankHeaderView(this);
		headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		recyclerView.setHasFixedSize(true);

		recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

		// adapter
		adapter = new BonusRankAdapter(this, headerView);
		recyclerView.setAdapter(adapter);

		// 下拉刷新
		refreshLayout.setOnRefreshListener(new WeekNetValueListRefreshListener(this));
		// 设置滚动监听器
		recyclerView.setOnScrollListener(new WeekNetValueListScrollListener(this));

		// Runs after the adapter is attached, so the first response has a place to be displayed.
		requestData(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayoutView(getLayoutInflater().inflate(R.layout.ranks_popularity_list, null));
		setTitleAndButtons(getResources().getString(R.string.ranks_weeknetvalue_title), new WeekNetValueListBackListener(this), null);
	}
}
