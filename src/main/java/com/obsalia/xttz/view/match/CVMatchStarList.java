/*
 * Pull-to-refresh list of the weekly hero ranking. requestData shows a progress dialog and
 * requests the ranking. MatchStarRequestCallback then calls updateStarList, which swaps in the
 * list from the shared response store, refreshes the adapter directly and reports the user's own
 * rank to an optional MyRankListener. A header pull waits one second, ends the refresh animation
 * and calls requestData again.
 */
package com.obsalia.xttz.view.match;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.weekrank.info.WeekRankResponse;
import com.obsalia.xttz.battle.weekrank.info.WeekRankItem;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//英雄排行榜，周枭雄
public class CVMatchStarList extends LinearLayout implements
		com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener {
	private Context context;
	PullToRefreshView refreshView;
	private ListView listView;
	private MatchStarAdapter adapter;

	public CVMatchStarList(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public CVMatchStarList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater.from(this.context).inflate(
				R.layout.normal_list_layout, this, true);
		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(null);
		this.listView = (ListView) findViewById(R.id.my_listview);
		adapter = new MatchStarAdapter(this, this.context);
		this.listView.setAdapter(adapter);
		this.listView.setOnItemClickListener(new MatchStarItemClickListener(
				this));
	}

	/**
	 * Row data read by position by the adapter and the item click listener; replaced, not filled,
	 * on each load.
	 */
	List<WeekRankItem> starList = new ArrayList<WeekRankItem>();

	Handler handler = new MatchStarHandler(this, Looper.getMainLooper());

	final void updateStarList() {
		WeekRankResponse info = ResponseAccessor
				.getBattleWeekRankResponseInfo();
		starList = info
				.getBattleWeekRankInfoList();
		int mRank = info.getRank();
		// The adapter is notified directly here, not through a handler, so this runs on whatever
		// thread calls updateStarList.
		adapter.notifyDataSetChanged();
		// The rank is reported only when a listener was registered through
		// setOnReceiveRankListener.
		if (this.receiveRankListener != null) {
			this.receiveRankListener.onReceive(info.getRank());
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int PullType, int index) {
		// Runs MatchStarRefreshTask one second later through the refresh view.
		refreshView.postDelayed(new MatchStarRefreshTask(this), 1000);
	}

	public void requestData() {
		DialogHelper.Instance().showProgressDialog();
		ApiRequests.requestBattleWeekRank(Calendar.getInstance()
				.getTimeInMillis(), new MatchStarRequestCallback(this));
	}

	/**
	 * Optional; while it is null the received rank is not passed on.
	 */
	private MyRankListener receiveRankListener = null;

	public void setOnReceiveRankListener(MyRankListener receiveRankListener) {
		this.receiveRankListener = receiveRankListener;
	}
}
