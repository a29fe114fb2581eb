/*
 * Paged message list. onContentReady sets up a RecyclerView with MsgAdapter, a swipe-refresh
 * listener and a scroll listener, then requests the first page as a refresh. requestMessages asks
 * for a 20-item range derived from pageIndex. showMessages reads the cached result, appends it to
 * messages and advances pageIndex. pageIndex, isLoading and isLastPage are package-visible state
 * that same-package listeners can read and change.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.message.params.MessageRangeParams;
import com.obsalia.xttz.message.response.MessageInfo;
import com.obsalia.xttz.message.response.MessageListResult;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.userinfo.adapter.MsgAdapter;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.divider.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAMyMsg extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private MsgAdapter adapter;

    /**
     * Messages gathered across all loaded pages. The adapter is always given this whole list, not
     * just the new page.
     */
    private List<MessageInfo> messages = new ArrayList<>();
    private final int pageSize = 20;
    /**
     * Index of the next page to fetch. It advances only when a page returns at least one message.
     */
    int pageIndex = 0;
    boolean isLoading = false;
    boolean isLastPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = getLayoutInflater().inflate(R.layout.me_msg, null);
        setContentLayoutView(contentView);
        super.setTitleAndButtons(getResources().getString(R.string.msg),
                new MsgBackListener(this),
                null);
        super.showLogo();


    }

    /**
     * 请求一页消息列表
     * @param isRefresh
     */
    void requestMessages(boolean isRefresh) {
        MessageRangeParams params = new MessageRangeParams();
        // The range is inclusive: page 0 asks for items 0 to 19, and page 2 for items 40 to 59.
        params.setBegin(pageIndex * pageSize);
        params.setEnd((pageIndex + 1) * pageSize-1);
        ApiRequests.requestMessageList(Calendar.getInstance().getTimeInMillis(), params, new MsgPageCallback(this,isRefresh));
    }

    /**
     * 处理返回的消息列表
     */
    void showMessages(boolean isRefresh) {
        MessageListResult result = ResponseAccessor.getMessageResponseInfo();
        // A missing or empty page leaves both the list and pageIndex untouched and shows a
        // no-more-data toast.
        if(result.getMessageInfoList()!=null&&result.getMessageInfoList().size()>0){
            if(isRefresh){
                // A refresh clears the old items only after new ones have arrived, so an empty
                // refresh keeps the old list on screen.
                messages.clear();
            }
            pageIndex++;
            messages.addAll(result.getMessageInfoList());
            adapter.setData(messages);
        }else{
            Toast.makeText(this,"没有更多数据",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onContentReady(View contentView) {
        super.onContentReady(contentView);
        refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.id_swipe_ly);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.id_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new MsgAdapter(OTAMyMsg.this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new MsgRefreshListener(this));
        recyclerView.setOnScrollListener(new MsgScrollListener(this));
        requestMessages(true);
    }

    /**
     * Ends the swipe-refresh spinner; it is package-visible so callbacks in this package can call
     * it.
     */
    void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }
}
