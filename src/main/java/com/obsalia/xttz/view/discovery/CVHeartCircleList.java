/*
 * A LinearLayout that inflates a pull-to-refresh list of friends' activity entries and keeps them
 * in the items list, which the click listener, request callback and refresh tasks all reach
 * through package-private fields. requestData loads the first page only when that list is empty.
 * loadFriendsDynamic sends a ranged request. Its callback may clear items and then calls
 * updateFriendsDynamic, which appends the response and posts message 1 so CircleHandler notifies
 * the adapter on the main looper. Pulling the header or footer posts a task that runs one second
 * later and reloads or appends.
 */
package com.obsalia.xttz.view.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.action.model.FriendsDynamicInfo;
import com.obsalia.xttz.api.action.model.FriendsDynamicResponse;
import com.obsalia.xttz.api.action.params.ActionListParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.pulllist.OnFooterRefreshListener;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * LinearLayout + ListView   LinearLayout是容器
 *
 */
public class CVHeartCircleList extends LinearLayout implements
        OnHeaderRefreshListener, OnFooterRefreshListener {

    /**
     * 首页
     */
    private final int initialPage = 1;
    /**
     * context
     */
    Context context;
    /**
     * handler
     */
    Handler handler = new CircleHandler(this, Looper.getMainLooper());
    /**
     * adapter
     */
    HeartCircleAdapter adapter;
    /**
     * 下拉刷新视图
     */
    PullToRefreshView refreshView;
    /**
     * 内容视图
     */
    private ListView listView;

    /**
     * 全部数据
     */
    List<FriendsDynamicInfo> items = new ArrayList<FriendsDynamicInfo>();
    /**
     * start index
     */
    private final int startIndex = 0;
    /**
     * 每页条数
     */
    private final int pageSize = 10;
    /**
     * current page
     */
    int currentPage = 0;

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public CVHeartCircleList(Context context, AttributeSet attrs) {
        // Both constructors store the context before initView, because initView inflates the
        // layout with it and the adapter and the toast use it later.
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public CVHeartCircleList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.cv_heart_circle, this,
                true);
        // 下拉刷新
        refreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
        // The refresh view is given startIndex 0 and pageSize 10 here. The start and end values it
        // later passes to onHeaderRefresh and onFooterRefresh go straight into loadFriendsDynamic.
        refreshView.setOnHeaderRefreshListener(this, startIndex, pageSize);
        refreshView.setOnFooterRefreshListener(this);
        // 内容
        listView = (ListView) findViewById(R.id.lv_cv_hc);
        adapter = new HeartCircleAdapter(this, context);
        listView.setAdapter(adapter);
        // The click listener looks up circleList.items by list position, so the rows must appear
        // in the same order as items.
        listView.setOnItemClickListener(new CircleItemClickListener(this));
    }

    /**
     * 读取获取数据
     */
    public void requestData() {
        // 第一次获取数据
        if (items == null || items.size() <= 0) {
            // With currentPage 0 and pageSize 10 the range is 0 to (0+1)*10-1 = 9, and clear is
            // true. This only runs while items is empty, so calling requestData again after data
            // has arrived does nothing.
            currentPage = 0;
            loadFriendsDynamic(true, currentPage, ((currentPage + 1) * pageSize) - 1);
        }
    }

    /**
     * 加载
     *
     * @param clear
     * @param start
     * @param end
     */
    final void loadFriendsDynamic(final boolean clear, int start, int end) {
        // 特殊时间戳
        long spectime = Calendar.getInstance().getTimeInMillis();
        // 请求监听
        RequestListener requestListener = new CircleRequestCallback(this, clear);
        // 请求参数
        ActionListParams params = new ActionListParams();
        // The range is sent exactly as given, with no check that start is at most end. The current
        // time in milliseconds goes along as spectime.
        params.setBegin(start);
        params.setEnd(end);
        // 请求接口
        ApiRequests.requestFriendsDynamic(spectime, params, requestListener);
    }

    /**
     * handler 进行界面更新
     */
    final void updateFriendsDynamic() {
        // 获取响应
        FriendsDynamicResponse response = ResponseAccessor
                .getFriendsDynamicResponseInfo();
        // 请求成功结果处理
        if (response.getFriendsDynamicInfoList() != null
                && response.getFriendsDynamicInfoList().size() > 0) {
            // Entries are appended, not replaced. Whether earlier entries were dropped is decided
            // by CircleRequestCallback before this call. A null or empty result leaves items
            // unchanged and shows the "no more data" toast, but the adapter is still notified
            // below.
            items.addAll(response.getFriendsDynamicInfoList());
        } else {
            // 最后一页
            Toast.makeText(context, "没有更多数据", Toast.LENGTH_LONG).show();
        }
        // 刷新 UI
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view, int start, int end) {
        // Completion of the footer refresh and the appending load both wait one second, because
        // the work runs inside FooterRefreshTask.
        refreshView.postDelayed(new FooterRefreshTask(this, start, end), 1000);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, int start, int end) {
        // This uses the same one-second delay, but HeaderRefreshTask loads with clear set to true,
        // so existing entries are dropped when the response succeeds.
        refreshView.postDelayed(new HeaderRefreshTask(this, start, end), 1000);
    }

}
