/*
 * Shows a paged list of open rooms with the sign-up deadline and lets the user join one.
 * requestRoomList sends a begin/end range with MatchLoadCallback. refreshRoomList reads the stored
 * room-list response through ResponseAccessor, replaces or extends roomList, and then tells
 * RoomListAdapter to redraw. Loading starts in onContentReady. A header pull restarts from a given
 * range through RoomListRefreshTask, and a footer pull passes on to MatchPageLoader, both after a
 * one-second delay.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.room.join.params.JoinRoomParams;
import com.obsalia.xttz.battle.roomlist.params.RoomListParams;
import com.obsalia.xttz.battle.roomlist.result.RoomListItem;
import com.obsalia.xttz.battle.roomlist.result.RoomListResult;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新建赛
 */

public class OTAMatchNewMatch extends BaseActivity implements OnHeaderRefreshListener, OnFooterRefreshListener {
	
	private final int firstPage = 1;
	private ListView roomListView;
	private TextView dateText;
	
	List<RoomListItem> roomList = new ArrayList<RoomListItem>();
	RoomListAdapter roomAdapter;
	
	PullToRefreshView refreshView;
	
	private final int startOffset = 0;
	private final int pageSize = 10;
	/**
	 * Offset of the first loaded range, which requestData and RoomListRefreshTask both reset.
	 */
	int currentOffset = 0;
	
	
	/**
	 * index is the row position and goes to RoomJoinCallback with the request, while only roomId
	 * is sent to the server.
	 */
	void joinRoom(int index, long roomId) {
		DialogHelper.Instance().showProgressDialog();
		JoinRoomParams params = new JoinRoomParams();
		params.setRoomId(roomId);
		ApiRequests.requestJoinRoom(Calendar.getInstance().getTimeInMillis(), 
				params, new RoomJoinCallback(this, index));
	}

	/**
	 * isReset true drops the rows shown so far, as on the first load or a header pull, and false
	 * appends the new page after them.
	 */
	void refreshRoomList(boolean isReset) {
		RoomListResult roomListResponse = ResponseAccessor.getRoomListResponseInfo();
		if (isReset) {
			roomList.clear();
		}
		roomList.addAll(roomListResponse.getRoomInfoList());
		roomAdapter.notifyDataSetChanged();
		// The sign-up deadline comes with each page of rooms.
		this.dateText.setText(String.format(this.getResources().getString(R.string.activity_otamatch_new_join_end_time),
				TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm", roomListResponse.getEndTime())));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.setContentLayoutView(this.getLayoutInflater().inflate(R.layout.otamatch_new_match, null));
		super.setTitleAndButtons(this.getResources().getString(R.string.app_name_unused), 
				new MatchBackClickListener(this),
				null);
	}

	@Override
	protected void onBeforeContentSet() {
		
		super.onBeforeContentSet();
	}
	
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		this.dateText = (TextView)view.findViewById(R.id.txt_mnl_period);
		
		this.refreshView = (PullToRefreshView)view.findViewById(R.id.activity_match_my_join_refresh_view);
		refreshView.setOnHeaderRefreshListener(this, 0, 10);
		refreshView.setOnFooterRefreshListener(this);
		
		this.roomListView = (ListView)view.findViewById(R.id.lv_mnl_content);
		this.roomAdapter = new RoomListAdapter(this, this);
		this.roomListView.setAdapter(this.roomAdapter);
		this.roomListView.setOnItemClickListener(new MatchItemClickListener(this));
		
		this.requestData();
	}
	
	@Override
	protected void onAfterContentSet() {
		
		super.onAfterContentSet();
	}

	/**
	 * Each call shows the progress dialog and passes isResetList on to MatchLoadCallback with the
	 * request.
	 */
	void requestRoomList(boolean isResetList, int begin, int end) {
		DialogHelper.Instance().showProgressDialog();
		
		RoomListParams params = new RoomListParams();
		params.setBegin(begin);
		params.setEnd(end);
		ApiRequests.requestGetRoomInfoList(Calendar.getInstance().getTimeInMillis(), 
				params, new MatchLoadCallback(this, isResetList));
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view, int action, int page) {
		refreshView.postDelayed(new MatchPageLoader(this, action, page), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int begin, int end) {
		refreshView.postDelayed(new RoomListRefreshTask(this, begin, end), 1000);
	}

	/**
	 * Starts over from the first page: with currentOffset 0 and pageSize 10, begin is 0, end is
	 * (0+1)*10-1 = 9, and the list is reset.
	 */
	public void requestData() {
		this.currentOffset = startOffset;
		int begin = this.currentOffset;
		int end = (this.currentOffset + 1) * pageSize - 1;
		this.requestRoomList(true, begin, end);
	}

}
