/*
 * Shows the stock items returned for a search keyword in a ListView and reports a tapped row's
 * name and code to an OnChooseListener. The stocks list is shared: StockListAdapter renders it,
 * StockItemClickListener reads it by row position, and StockRequestCallback fills, replaces or
 * empties it. requestKeyGenui starts a request whose callback updates the list later;
 * clearKeyGenuiInfoList empties it at once.
 */
package com.obsalia.xttz.view.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stock.model.StockItem;
import com.obsalia.xttz.stock.param.KeywordParams;
import com.obsalia.xttz.net.ApiRequests;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVAddStock2CircleList extends LinearLayout {
    Context context;
    /**
     * Package-visible so the adapter, click listener and request callback can reach it; the
     * callback may assign a different list object, so those classes read this field on each use.
     */
    List<StockItem> stocks = new ArrayList<StockItem>();
    StockListAdapter adapter = null;
    OnChooseListener chooseListener = null;
    private ListView stockListView;
    
    public CVAddStock2CircleList(Context context) {
        super(context);

        this.context = context;

        initView();
    }

    public CVAddStock2CircleList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    
    
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.lay_addstock2circle_list, this, true);

        stockListView = (ListView) findViewById(R.id.addstock_list);

        // The adapter is created here because the clear and callback paths call notify on it.
        adapter = new StockListAdapter(this, context);
        stockListView.setAdapter(adapter);
        stockListView.setOnItemClickListener(new StockItemClickListener(this));
    }

    public void clearKeyGenuiInfoList() {
        stocks.clear();
        adapter.notifyDataSetInvalidated();
    }

    public void requestKeyGenui(String key) {
        // A null or empty key sends nothing and leaves the current list as it is.
        if ((key == null) || "".equals(key)) {
            return;
        }

        KeywordParams params = new KeywordParams();
        params.setKey(key);
        // The current time in milliseconds is passed as the request id; results arrive later
        // through StockRequestCallback.
        ApiRequests.requestKeyGenuis(Calendar.getInstance().getTimeInMillis(), params,
                new StockRequestCallback(this));
    }

    public void setOnChooseListener(OnChooseListener l) {
        chooseListener = l;
    }
}
