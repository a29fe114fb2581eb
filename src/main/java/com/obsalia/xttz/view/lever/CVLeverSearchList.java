/*
 * Compound view that shows stock search results and hosts the stockInfoList shared by the adapter,
 * the click listeners and the callbacks in this package, which read it by row position.
 * requestKeyGenui shows a progress dialog and sends the keyword request.
 * LeverSearchRequestCallback later replaces or clears the list and notifies the adapter, so the
 * rows change only when that callback runs.
 */
package com.obsalia.xttz.view.lever;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stock.param.KeywordParams;
import com.obsalia.xttz.stock.model.StockItem;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CVLeverSearchList extends LinearLayout {

	Context context;

    private ListView searchListView;
    /**
     * Row data read by position; a successful search swaps in a new list object instead of filling
     * this one, and the adapter counts a null list as zero rows.
     */
    List<StockItem> stockInfoList = new ArrayList<StockItem>();

    LeverSearchAdapter adapter = null;

    public CVLeverSearchList( Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CVLeverSearchList( Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
    	LayoutInflater.from(this.context).inflate(R.layout.leverage_search_list, this, true);
    	searchListView = (ListView) findViewById(R.id.search_listview);
        adapter = new LeverSearchAdapter(this, this.context);
        searchListView.setAdapter(adapter);
        searchListView.setOnItemClickListener(new LeverSearchItemClickListener(this));
	}
	
	/**
	 * Empties the current results and invalidates the adapter; a null list is skipped, but the
	 * adapter is told either way.
	 */
	public void clearKeyGenuiInfoList() {
        if (stockInfoList != null) {
            stockInfoList.clear();
        }
		adapter.notifyDataSetInvalidated();
    }

	public void requestKeyGenui(String key) {
		// A null or empty key sends nothing and shows no dialog, so the callback that hides the
		// progress dialog runs only when one was shown.
		if( key != null && !"".equals(key) ){
	        DialogHelper.Instance().showProgressDialog();
	        KeywordParams params = new KeywordParams();
	    	params.setKey(key);
			ApiRequests.requestKeyGenuis(Calendar.getInstance().getTimeInMillis(), params, new LeverSearchRequestCallback(this));
		}
	}

}
