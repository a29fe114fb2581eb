/*
 * Lists the matches the user has joined, with a header of shortcut entries above an expandable
 * list inside a pull-to-refresh view. requestData shows a progress dialog and asks the server for
 * the list with MyJoinCallback. refreshMyWars reads the stored response through ResponseAccessor
 * and switches between the empty view and the list. The list is requested when the content is
 * ready, again on each onRestart, and after a header pull, which posts MyJoinRefreshTask with a
 * one-second delay.
 */
package com.obsalia.xttz.ota.game.match;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.room.joined.result.JoinedRoomInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我参加的比赛
 */

public class OTAMatchMyJoin extends BaseActivity implements OnHeaderRefreshListener {
	private LinearLayout emptyView;
	private LinearLayout createEntry;
	private LinearLayout rankEntry;
	private LinearLayout joinEntry;
	private CVMyJoinHeaderView headerView;
	PullToRefreshView refreshView;
	private ExpandableListView listView = null;
	private MyJoinRankAdapter adapter = null;
	
	/**
	 * Package-visible, so other classes in this package can reach it. refreshMyWars replaces the
	 * whole reference rather than editing the list in place.
	 */
	List<JoinedRoomInfo> myWars = new ArrayList<JoinedRoomInfo>();
	
	private View.OnClickListener clickListener = new MyJoinNavClick(this);
	
	/**
	 * A null list counts as empty, and only the non-empty branch notifies the adapter.
	 */
	final void refreshMyWars() {
		myWars = ResponseAccessor.getMyWarResponseInfo().getMyWarInfoList();
		if (myWars == null || myWars.size() == 0) {
			emptyView.setVisibility(android.view.View.VISIBLE);
			refreshView.setVisibility(android.view.View.GONE);
		} else {
			emptyView.setVisibility(android.view.View.GONE);
			refreshView.setVisibility(android.view.View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onContentReady(View view) {
		refreshView = (PullToRefreshView)findViewById(R.id.activity_match_my_join_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(null);
		
		this.emptyView = (LinearLayout)view.findViewById(R.id.layout_mmj_empty);
		this.createEntry = (LinearLayout)view.findViewById(R.id.layout_mmj_entry1);
		this.rankEntry = (LinearLayout)view.findViewById(R.id.layout_mmj_entry2);
		this.joinEntry = (LinearLayout)view.findViewById(R.id.layout_mmj_entry3);
		this.listView = (ExpandableListView)view.findViewById(R.id.elv_mmj);
		
		this.headerView = new CVMyJoinHeaderView(this);
		this.headerView.setLayoutParams(
				new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Added as a non-selectable header with no data object. On older Android versions, headers
		// must be added before setAdapter, so this order matters.
		this.listView.addHeaderView(this.headerView, null, false);

		this.adapter = new MyJoinRankAdapter(this, this);
		this.listView.setAdapter(this.adapter);
		// A transparent cache hint and selector, zero divider height and no group indicator remove
		// the list's own row decoration.
		this.listView.setCacheColorHint(Color.TRANSPARENT);
		this.listView.setDividerHeight(0);
		this.listView.setGroupIndicator(null);
		ColorDrawable selectColor = new ColorDrawable(Color.TRANSPARENT);
		listView.setSelector(selectColor);
		
		this.requestData();
		super.onContentReady(view);
	}
	
	@Override
	protected void onAfterContentSet() {
		this.createEntry.setOnClickListener(clickListener);
		this.rankEntry.setOnClickListener(clickListener);
		this.joinEntry.setOnClickListener(clickListener);
		
		super.onAfterContentSet();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_my_join, null));
		
		super.setAllButtons(this.getResources().getString(R.string.app_name_mywar),
				new MyJoinBackClick(this),
				new MyJoinHelpClick(this),
				R.drawable.title_button_right_help,
				new MyJoinRankClick(this),
				R.drawable.activity_title_rank_title);
		
		super.showLogo();
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view, int action, int page) {
		refreshView.postDelayed(new MyJoinRefreshTask(this), 1000);
	}

	/**
	 * Each return to a stopped screen fetches the list again, so changes made on other screens
	 * show up.
	 */
	@Override
	protected void onRestart() {
		this.requestData();
		super.onRestart();
	}


	public void requestData() {
		DialogHelper.Instance().showProgressDialog();
		ApiRequests.requestMyWar(Calendar.getInstance().getTimeInMillis(), 
				new MyJoinCallback(this));
	}
	
}
