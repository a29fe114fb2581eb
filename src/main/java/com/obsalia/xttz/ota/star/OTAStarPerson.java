/*
 * Screen that lists star persons in a swipe-refreshable RecyclerView. onCreate inflates the layout
 * and sets the title and back button, and onContentReady then wires the list and starts the first
 * request. requestStarPersonList shows a progress dialog and sends the request with a callback
 * that, on success, calls loadStarPersonList to read the stored response and hand its list to the
 * adapter. The swipe-refresh listener reuses the same request path.
 */
package com.obsalia.xttz.ota.star;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.a.starperson.StarPersonInfo;
import com.obsalia.xttz.a.starperson.StarPersonResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.star.adapter.StarPersonAdapter;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAStarPerson extends BaseActivity {
	private SwipeRefreshLayout swipeRefreshLayout;
	private RecyclerView recyclerView;
	private StarPersonAdapter adapter;
	/**
	 * Starts empty so the adapter gets a non-null list even if the first response carries no
	 * entries; it is replaced by the response's list reference when one arrives.
	 */
	private List<StarPersonInfo> starPersons = new ArrayList<StarPersonInfo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = getLayoutInflater().inflate(R.layout.activity_ota_starperson, null);
		setContentLayoutView(contentView);
		
		String title = getResources().getString(R.string.ota_starperson_title);
		View.OnClickListener back = new StarPersonBackListener(this);
		setTitleAndButtons(title, back, null);
		
		super.showLogo();
	}
	
	@Override
	protected void onContentReady(View contentView) {
    	swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
    	recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    	
    	swipeRefreshLayout.setOnRefreshListener(new StarPersonRefreshListener(this));
    	
    	recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        
        adapter = new StarPersonAdapter(this);
        recyclerView.setAdapter(adapter);
		super.onContentReady(contentView);
		
		// Issued only after the adapter exists, because the success path ends in adapter.setData.
		requestStarPersonList();
	}

	final void requestStarPersonList() {
    	DialogHelper.Instance().showProgressDialog();
    	
    	long curTime = Calendar.getInstance().getTimeInMillis();
    	ApiRequests.requestStarPerson(curTime, new StarPersonRequestCallback(this));
	}

	void stopRefreshing() {
    	swipeRefreshLayout.setRefreshing(false);
	}

	final void loadStarPersonList() {
		StarPersonResponse response = ResponseAccessor.getStarPersonResponseInfo();
		// A null list in the response keeps the previous entries, so a reply without data leaves
		// the screen as it was.
		if (null != response.getStarPersonInfoList()) {
			starPersons = response.getStarPersonInfoList();
		}
		
		adapter.setData(starPersons);
	}
}
