/*
 * Shows the product hall as a single unpaged list with pull-to-refresh. requestData sends one
 * request with a RoomRequestCallback. On success it replaces items with the shared
 * ProductListResponse results, appends a history entry item and passes them to the adapter. On
 * failure it shows the error message and passes the current items again. RoomRefreshListener
 * empties items and redraws the list before requesting again.
 */
package com.obsalia.xttz.ota.product.room;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.product.room.adapter.ProductListAdapter;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 产品大厅
 */
public class OTAProductRoom extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * adapter and items are package-visible because RoomRefreshListener and RoomRequestCallback
     * read and replace them directly. Each success swaps items for the response's list object.
     */
    ProductListAdapter adapter;
    List<ProductListItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * No in-flight flag guards this method, so each pull sends a new request.
     */
    final void requestData() {
        DialogHelper.Instance().showProgressDialog();
        long time = Calendar.getInstance().getTimeInMillis();
        RoomRequestCallback callback = new RoomRequestCallback(this);
        ApiRequests.requestProductRoom(time, callback);
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.my_recycler_view);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置layoutManager
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // 创建adapter
        adapter = new ProductListAdapter(OTAProductRoom.this);
        //设置adapter
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RoomRefreshListener(this));
        // No scroll listener is attached, because the whole list comes from one request.
        requestData();
    }

    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutView(getLayoutInflater().inflate(R.layout.layout_swipe_refresh, null));
        setTitleAndButtons("产品大厅", new RoomBackListener(this), null);
        super.showLogo();
    }
}
