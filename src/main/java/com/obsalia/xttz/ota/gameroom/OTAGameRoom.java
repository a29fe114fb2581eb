/*
 * Activity showing the paged game room list in a RecyclerView inside a SwipeRefreshLayout. Once
 * content is ready it wires the adapter, refresh and scroll listeners and requests the first page.
 * requestRooms sends a row-range query, and its callback calls refreshRooms. refreshRooms appends
 * rows from the shared MatchCenterResult and advances pageIndex. A refresh restarts at page zero
 * and drops old rows only after new ones arrive.
 */
package com.obsalia.xttz.ota.gameroom;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.matchcenter.param.MatchCenterParam;
import com.obsalia.xttz.matchcenter.result.MatchCenterResult;
import com.obsalia.xttz.matchcenter.result.MatchInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.gameroom.adapter.GameRoomAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 游戏房间列表
 *
 */
public class OTAGameRoom extends BaseActivity {
	
	private SwipeRefreshLayout swipeRefresh;
	private RecyclerView recyclerView;
	
	/**
	 * Package-visible so GameRoomScrollListener can read the last visible position and item count.
	 */
	LinearLayoutManager layoutManager;

	private GameRoomAdapter roomAdapter;
	/**
	 * The same list object is handed to the adapter by setData, so it holds every loaded page.
	 */
	private List<MatchInfo> rooms = new ArrayList<MatchInfo>();
	
	
	private final int pageSize = 20;
	/**
	 * Index of the next page to fetch; it advances only after a non-empty result.
	 */
	private int pageIndex = 0;

	/**
	 * These flags keep requests from overlapping; the listeners set them and GameRoomQueryCallback
	 * clears them.
	 */
	boolean refreshing = false;
	boolean loadingMore = false;
	
	public OTAGameRoom(){
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 添加主体内容
		View v = getLayoutInflater().inflate(R.layout.game_room, null);
		setContentLayoutView(v);
		// 设置标题和按钮
		setTitleAndButtons("赛事大厅", new GameRoomBackListener(this), null);
	}

	@Override
	protected void onContentReady(View contentLayout) {

		super.onContentReady(contentLayout);

		swipeRefresh = (SwipeRefreshLayout)contentLayout.findViewById(R.id.item_swipe_refresh);
		recyclerView = (RecyclerView) contentLayout.findViewById(R.id.recycler_view);
		layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        
        roomAdapter = new GameRoomAdapter(this);
		recyclerView.setAdapter(roomAdapter);
		
		swipeRefresh.setOnRefreshListener(new GameRoomRefreshListener(this));
		
		recyclerView.setOnScrollListener(new GameRoomScrollListener(this));

		requestRooms(true);
	}

	void stopRefresh() {
		swipeRefresh.setRefreshing(false);
	}

	@Override
	protected void onAfterContentSet() {

		super.onAfterContentSet();
	}

	// 请求一页数据,isRefresh为true时从第一页开始
	void requestRooms(boolean isRefresh){
		int requestPage = pageIndex;
		if (isRefresh) {
			requestPage = 0;
		}

		MatchCenterParam param = new MatchCenterParam();
		param.setBegin(requestPage * this.pageSize);
		// Inclusive row range: page 2 with size 20 asks for rows 40 through 59.
		param.setEnd((requestPage + 1) * this.pageSize - 1);

		
		ApiRequests.requestQueryGameRoom(Calendar.getInstance().getTimeInMillis(), param, new GameRoomQueryCallback(this, isRefresh));
	}

	// 将查询结果加入列表
	void refreshRooms(boolean isRefresh){

		
		MatchCenterResult currentResult = MatchCenterResult.instance();
		// An empty or missing result leaves rooms and pageIndex unchanged, so a refresh that
		// returns nothing keeps the old rows.
		if (currentResult.getResults() != null && currentResult.getResults().size() > 0) {
			if(isRefresh){
				rooms.clear();
				pageIndex = 0;
			}
			rooms.addAll(currentResult.getResults());
			
			roomAdapter.setData(rooms);
			
			// After a refresh this makes pageIndex 1, so the next scroll load asks for rows 20 to
			// 39.
			pageIndex ++;
		}else{
			Toast.makeText(this, "没有更多数据", Toast.LENGTH_LONG).show();
		}
	}
}
