/*
 * A LinearLayout holding a pull-to-refresh list of recommended users that can only reload, never
 * page. The footer listener is cleared, and each header pull posts HeartStarRefreshRunnable after
 * one second. requestData sends a star request stamped with the current time. onStarDataLoaded
 * swaps in the stored results and sends message 1 to HeartStarRefreshHandler on the main looper.
 */
package com.obsalia.xttz.view.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.recommend.response.RecommendedUser;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 明星跟投 只有重新加载
 *
 */
public class CVHeartStarList extends LinearLayout implements OnHeaderRefreshListener {
    private final int pageSize = 1;
    Context context;
    HeartStarAdapter adapter;
    PullToRefreshView refreshView;
    /**
     * 明星数据
     */
    List<RecommendedUser> items = new ArrayList<RecommendedUser>();
    /**
     * Binding the handler to the main looper means adapter updates run on the UI thread, whichever
     * thread calls onStarDataLoaded.
     */
    Handler handler = new HeartStarRefreshHandler(this, Looper.getMainLooper());
    private ListView listView;

    /**
     * 构造函数
     *
     * @param context
     */
    public CVHeartStarList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 构造函数
     *
     * @param context
     * @param attrs
     */
    public CVHeartStarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化试图
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.cv_heart_star, this, true);
        // 下拉刷新
        refreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        // Passing null here removes footer loading, so this list never asks for more pages.
        refreshView.setOnFooterRefreshListener(null);
        // 内容
        listView = (ListView) findViewById(R.id.lv_cv_hc);
        adapter = new HeartStarAdapter(this, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HeartStarItemClickListener(this));
    }

    /**
     * 读取获取数据
     */
    public void requestData() {
        // 特殊时间戳
        long spectime = Calendar.getInstance().getTimeInMillis();
        // 请求监听
        RequestListener requestListener = new HeartStarRequestCallback(this);
        // 请求接口
        ApiRequests.requestStarAlone(spectime, requestListener);
    }

    /**
     * StarAlone 数据加载成功
     */
    final void onStarDataLoaded() {
        // This replaces the whole list object instead of filling the old one. Anything that kept a
        // reference to the earlier list will not see the new results.
        items = ResponseAccessor.getStarAloneResponseInfo().getResults();
        // 刷新 UI
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, int start, int end) {
        // The reload starts from HeartStarRefreshRunnable one second after the pull, not directly
        // from this callback.
        refreshView.postDelayed(new HeartStarRefreshRunnable(this), 1000);
    }

}
