/*
 * Lists live entries five per page in a RecyclerView. On bind it shows the entries cached under
 * "live_data" in AppPrefs, then requests the first page. LiveRequestCallback calls updateLiveList
 * on success and loadCachedData on failure. LiveRefreshListener resets the page and list before a
 * refresh, and LiveScrollListener asks for the next page near the end. page and liveList are
 * shared by all of these, and the adapter holds this same liveList.
 */
package com.obsalia.xttz.ota.live;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.R;
import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.forward.LiveListResponse;
import com.obsalia.xttz.live.params.LivePageParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseFragment;
import com.obsalia.xttz.ota.live.adapter.LiveAdapter;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.response2.ResponseAccessor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 直播视频列表
 *
 */
public class LiveListFragment extends BaseFragment {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    LiveAdapter adapter;

    private final int pageSize = 5;  // 每页直播条数
    /**
     * Zero-based page of the next request; in this code only LiveRefreshListener resets it to 0.
     */
    int page = 0; // 直播列表当前页码
    List<LiveInfo> liveList = new ArrayList<LiveInfo>();
    boolean refreshing = false;
    boolean loadingMore = false;

    /**
     * Only a refresh uses the cache: it replaces the list with the cached entries, or leaves it
     * empty when the cache holds none. A non-refresh call does nothing, so a failed load-more
     * keeps what is shown.
     */
    void loadCachedData(boolean refresh) {
        if (refresh) {
            String liveCache = AppPrefs.Instance().getString("live_data");
            LiveListResponse liveListResponse = JSON.parseObject(liveCache, LiveListResponse.class);

            liveList.clear();

            if (liveListResponse != null && liveListResponse.getLiveInfoList() != null && liveListResponse.getLiveInfoList().size() > 0){
                liveList.addAll(liveListResponse.getLiveInfoList());
            }

            adapter.setData(liveList);
        }
    }

    /**
     * The page advances on every successful response, even one that carries no entries. An empty
     * or missing entry list shows a no-more-data toast, while a null response shows nothing. The
     * adapter is updated in all cases.
     */
    void updateLiveList(boolean refresh) {
        LiveListResponse liveListResponse = ResponseAccessor.getLiveResponseInfo();

        if (refresh) {
            liveList.clear();
        }
        page++;
        if (liveListResponse != null) {
            if (liveListResponse.getLiveInfoList() != null) {
                if (liveListResponse.getLiveInfoList().size() > 0) {
                    liveList.addAll(liveListResponse.getLiveInfoList());
                } else {
                    Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "没有更多数据", Toast.LENGTH_LONG).show();
            }
        }

        adapter.setData(liveList);

    }

    @Override
    protected void onBindContent(View view) {
        super.onBindContent(view);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.id_recyclerview);


        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        adapter = new LiveAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new LiveRefreshListener(this));
        recyclerView.setOnScrollListener(new LiveScrollListener(this));

        //加载缓存数据
        loadCachedData(true);

        //默认加载数据
        requestData(true);
    }

    void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps page, liveList and the flags across configuration changes,
        // while the views are rebuilt through onCreateView.
        this.setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the outer view; the list layout is inflated separately and
        // attached to it as content.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = inflater.inflate(R.layout.activity_home_page_morning_key_new, null);
        attachContent(content);
        showLeftButton(getResources().getString(R.string.share_cn_html_name), -1, null);
        super.showLogo();
        return view;
    }


    /**
     * Requests an inclusive range from the current page: page 0 asks for 0 to 4, and page 3 for 15
     * to 19. refresh is only passed on to the callback.
     */
    public void requestData(boolean refresh) {

        LivePageParams livePageParams = new LivePageParams();
        livePageParams.setBegin(page * pageSize);
        livePageParams.setEnd((page + 1) * pageSize - 1);
        ApiRequests.requestLiveList(Calendar.getInstance().getTimeInMillis(), livePageParams, new LiveRequestCallback(this, refresh));
    }
}
