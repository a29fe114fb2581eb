/*
 * Lists past products in a pull-to-refresh list that loads twenty per page. requestData sends a
 * ranged request with a HistoryRequestCallback, which clears the refreshing and loadingMore flags
 * and calls onDataLoaded. onDataLoaded reads the shared ProductHistoryResponse instance and either
 * replaces items on a refresh or appends to them. HistoryRefreshListener handles pull-to-refresh,
 * and HistoryLoadMoreListener is attached as the list's scroll listener; both reach the
 * package-visible fields here.
 */
package com.obsalia.xttz.ota.product.room;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.product.params.BeginEndParams;
import com.obsalia.xttz.api.product.response.ProductHistoryResponse;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.product.room.adapter.ProductListAdapter;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史产品
 */
public class OTAProductHistory extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ProductListAdapter adapter;
    private List<ProductListItem> items = new ArrayList<>();
    LinearLayoutManager layoutManager;
    private final int pageSize = 20;
    /**
     * Pages loaded since the last refresh. It sets the range of the next non-refresh request and
     * only grows when results are not empty.
     */
    private int page = 0;
    boolean refreshing = false;
    boolean loadingMore = false;

    void requestData(boolean isFirst) {
        // The local copy leaves page unchanged until data arrives, so a failed refresh keeps the
        // current paging position.
        int requestPage = page;
        if (isFirst) {
            //刷新时从第一页开始
            requestPage = 0;
        }
        DialogHelper.Instance().showProgressDialog();
        long time = Calendar.getInstance().getTimeInMillis();
        HistoryRequestCallback callback = new HistoryRequestCallback(this, isFirst);
        BeginEndParams beginEndParams = new BeginEndParams();
        // The range includes both ends: page 3 asks for items 60 to 79, and a refresh asks for 0
        // to 19.
        beginEndParams.setBegin(requestPage * pageSize);
        beginEndParams.setEnd((requestPage + 1) * pageSize - 1);
        ApiRequests.requestProductHistory(time, beginEndParams, callback);
    }

    void onDataLoaded(boolean isFirst) {
        ProductHistoryResponse response = ProductHistoryResponse.instance();
        // If a refresh returns nothing, the old items stay on screen and only the toast appears.
        // page is reset only when fresh results arrive, and it then advances to 1.
        if (response.getResults() != null && response.getResults().size() > 0) {
            //替换数据
            if (isFirst) {
                items.clear();
                page = 0;
            }
            items.addAll(response.getResults());
            adapter.setData(items);
            page++;
        } else {
            Toast.makeText(OTAProductHistory.this, "没有更多数据", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 实例化成员变量
     *
     * @param contentView
     */
    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.my_recycler_view);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);


        // 创建adapter
        adapter = new ProductListAdapter(OTAProductHistory.this);
        //设置adapter
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));
        recyclerView.setOnScrollListener(new HistoryLoadMoreListener(this));
        // The first load goes out as a non-refresh at page 0, so it asks for items 0 to 19 and
        // appends them to the empty list.
        requestData(false);
    }

    /**
     * 停止下拉刷新动画
     */
    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }


    /**
     * onCreate时调用  setContentLayoutView(View content) 实现view的显示
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_swipe_refresh, null));

        setTitleAndButtons("历史产品", new ProductHistoryBackListener(this),null);

        super.showLogo();
    }

}
