/*
 * A pull-to-refresh list widget showing the users that a given user follows, fetched 20 at a time.
 * requestData starts the first load. After that, swiping reloads from page 0 and scrolling near
 * the end appends a page, both through loadPage. Each query gets an AttentionQueryCallback tied to
 * its request time, which calls onPageLoaded to read the shared response and update the rows.
 * page, refreshing, loadingMore and layoutManager are package-visible because those helpers read
 * or change them.
 */
package com.obsalia.xttz.ota.friend.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.follow.params2.FollowListParams;
import com.obsalia.xttz.follow.response.FollowListResponse;
import com.obsalia.xttz.follow.response.FollowUserInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.friend.DataCallback;
import com.obsalia.xttz.ota.friend.adapter.FriendListAdapter;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.RelationType;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVFriendAttentionList extends LinearLayout
{
	private Context context;
	private SwipeRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private FriendListAdapter adapter;
	/**
	 * Accumulates every loaded page. The same list instance is handed to the adapter, so the
	 * adapter reads it directly.
	 */
	private List<FollowUserInfo> follows = new ArrayList<FollowUserInfo>();
	private final int pageSize = 20;
	/**
	 * Index of the next page to request. It is reset to 0 before a full reload and advanced only
	 * after a non-empty page arrives.
	 */
	int page = 0;
	boolean refreshing = false;
	boolean loadingMore = false;
	LinearLayoutManager layoutManager;
	/**
	 * Supplied by requestData and told the follower, following and friend counts on each non-empty
	 * page.
	 */
	private DataCallback callback = null;
	/**
	 * The user whose follows are listed. It stays 0 until requestData sets it.
	 */
	private long userId = 0;
	
	public CVFriendAttentionList(Context context)
	{
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVFriendAttentionList(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		initViews();
	}

	private void initViews()
	{
		LayoutInflater.from(context).inflate(R.layout.widget_single_rect_list, this, true);
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_widget_single_rect_scroll_list);
		recyclerView = (RecyclerView) findViewById(R.id.rv_widget_single_rect_scroll_list);
		layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setHasFixedSize(true);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
		adapter = new FriendListAdapter(context);
		recyclerView.setAdapter(adapter);
		
		refreshLayout.setOnRefreshListener(new AttentionRefreshListener(this));
		recyclerView.setOnScrollListener(new AttentionScrollListener(this));
	}
	
	final void loadPage(boolean refresh)
	{
		long requestTime = Calendar.getInstance().getTimeInMillis();
		
		AttentionQueryCallback callback = new AttentionQueryCallback(this, requestTime, refresh);
		FollowListParams params = new FollowListParams();
		// Begin and end are inclusive offsets: page 2 asks for 40 through 59.
		params.setBegin(page * pageSize);
		params.setEnd((page + 1) * pageSize - 1);
		params.setFollow(RelationType.Has_Attention);
		params.setUserId(userId);
		
		ApiRequests.requestQueryMyFriend(requestTime, params, callback);
	}
	
	final void onPageLoaded(boolean refresh)
	{
		// The page data comes from ResponseAccessor, not from the callback's arguments.
		FollowListResponse response = ResponseAccessor.getQueryMyFriendResponseInfo();
		// An empty or missing list leaves page and the shown rows unchanged and only shows a
		// toast.
		if ((null != response.getMyAttentionInfoList()) && (response.getMyAttentionInfoList().size() > 0))
		{
			if (callback != null)
			{
				callback.onSuccess(response.getFollowedCount(), response.getFollowingCount(), response.getFriendsCount());
			}
			
			// A refresh drops earlier pages before adding this one; an append keeps them.
			if (refresh)
			{
				follows.clear();
			}
			page++;
			follows.addAll(response.getMyAttentionInfoList());

			adapter.setData(follows);
		}
		else
		{
			Toast.makeText(context, "没有更多数据", Toast.LENGTH_LONG).show();
		}
	}
	
	void stopRefreshing()
	{
		refreshLayout.setRefreshing(false);
	}
	
	public void requestData(long userId, DataCallback callback)
	{
		// Runs only while no rows are loaded. After the first non-empty page, further calls are
		// ignored, even with a different userId or callback.
		if ((null == follows) || (0 == follows.size()))
		{
			this.callback = callback;
			this.userId = userId;
			this.page = 0;
			loadPage(true);
		}
	}
}
