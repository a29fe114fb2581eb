/*
 * Shows the discovery feed in a vertical list with pull-to-refresh. On binding it first fills the
 * adapter from the JSON cached in AppPrefs, or from a bundled default asset when nothing is
 * cached. It then asks the server for newer data and sends the last stored version.
 * DiscoveryRequestCallback routes the reply: error code "00" stores the new version and shows the
 * fresh results, and any other outcome falls back to the cache. The small listener classes in this
 * package call back into the package-private methods here.
 */
package com.obsalia.xttz.ota.tab1;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.R;
import com.obsalia.xttz.home.params.VersionParams;
import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.home.response.DiscoveryResponse;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseFragment;
import com.obsalia.xttz.ota.tab1.adapter.DiscoveryAdapter;
import com.obsalia.xttz.util.AssetReader;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 发现界面
 */
public class DiscoveryFragment extends BaseFragment {

	private Button searchButton;
	private SwipeRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private DiscoveryAdapter adapter;
	
	private ArrayList<DiscoveryItem> discoveries = new ArrayList<DiscoveryItem>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = super.onCreateView(inflater, container, savedInstanceState);
		super.attachContent(inflater.inflate(R.layout.ota_fragment_discovery, null));
		super.hideTitleBar();
		
		return view;
	}
	
	@Override
	protected void onBindContent(View content) {
		super.onBindContent(content);
		
		searchButton = (Button) content.findViewById(R.id.btnSearchFriend);
		searchButton.setOnClickListener(new SearchFriendClickListener(this));
		refreshLayout = (SwipeRefreshLayout) content.findViewById(R.id.swipeRefreshLayout);
		recyclerView = (RecyclerView) content.findViewById(R.id.recyclerView);
		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// setHasFixedSize tells the RecyclerView that changes to its items do not change its own
		// size, so it can skip a full relayout.
		recyclerView.setHasFixedSize(true);
		
		adapter = new DiscoveryAdapter(getActivity());
		recyclerView.setAdapter(adapter);
		
		refreshLayout.setOnRefreshListener(new DiscoveryRefreshListener(this));
		//先显示缓存数据
		loadCachedDiscovery();
		//请求最新数据
		fetchDiscovery();
	}
	
	final void fetchDiscovery() {
		VersionParams params  = new VersionParams();
		
		String version  = AppPrefs.Instance().getString("discovery_version");
		// A missing or empty stored version is not set, so the request then goes out with no
		// version.
		if( version != null && !"".equals(version) ){
			params.setVersion(version);
		}
		ApiRequests.requestDiscovery(Calendar.getInstance().getTimeInMillis(), params, new DiscoveryRequestCallback(this));
	}
	
	final void loadCachedDiscovery() {
		String cache = AppPrefs.Instance().getString("discovery_data");
		// An empty cached string counts the same as no cache.
		String json = (cache == null || "".equals(cache)) ? AssetReader.getJson("default_discovery.json") : cache;
		DiscoveryResponse response = JSON.parseObject(json, DiscoveryResponse.class);
		// The parsed list replaces discoveries, and the adapter keeps that same list object.
		discoveries = response.getResults();
		adapter.setData(discoveries);
	}
	
	final void onDiscoveryFetched() {
		
		DiscoveryResponse response = DiscoveryResponse.instance();
		// On "00" only the version is saved to AppPrefs; any other code reloads from the cache or
		// the default asset.
		if( "00".equals(response.getErrorCode()) ){
			AppPrefs.Instance().setString("discovery_version", response.getVersion());
			discoveries = response.getResults();
			adapter.setData(discoveries);
		}else{
			this.loadCachedDiscovery();
		}
	}
	
	/**
	 * 停止刷新
	 */
	void stopRefreshing() {
		refreshLayout.setRefreshing(false);
	}
}
