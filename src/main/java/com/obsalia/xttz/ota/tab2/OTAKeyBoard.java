/*
 * Stock search screen that replaces the system soft keyboard with in-app English and number
 * keyboard views, which edit the search field directly at its cursor. Companion listener, handler
 * and callback classes receive this activity and drive the helpers here: inserting and deleting
 * characters, switching keyboards, starting and stopping a search. A search with non-empty text
 * hides the hot-stock and history panel and shows the result list. Stopping it restores the panel.
 * All views are looked up in onContentReady, so every helper assumes that has already run.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.view.CVEnglishKeyBoardView;
import com.obsalia.xttz.view.CVNumberKeyBoardView;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;
import com.obsalia.xttz.view.KeyBoardActionListener;
import com.obsalia.xttz.view.stock.CVHistoryRecord;
import com.obsalia.xttz.view.stock.CVHotStock;
import com.obsalia.xttz.view.stock.CVStockSearchList;

import java.lang.reflect.Method;
import java.util.Calendar;

public class OTAKeyBoard extends BaseActivity {

	EditText searchInput=null;
	private Button confirmButton=null;
	CVScrollerTabBar tabBar;
	CVScrollLayout scrollLayout;
	
	private LinearLayout normalPanel;
	private CVHotStock hotStock;
	private CVHistoryRecord historyRecord;
	
	private CVStockSearchList searchList;
	
	private CVEnglishKeyBoardView englishKeyBoard;
	private CVNumberKeyBoardView numberKeyBoard;
	
	/**
	 * Title order matches requestTabData: index 0 is the hot-stock view and index 1 is the history
	 * view.
	 */
	String[] tabTitles = new String[]{"热门股票","历史纪录"};
	int currentTab=0;
	
	Handler handler=new KeyBoardHandler(this,Looper.getMainLooper());
	View.OnClickListener clickListener=new KeyBoardClickListener(this);
	/**
	 * Inserts at the selection start without replacing a selected range. For example, with "60"
	 * and the cursor at 2, inserting "0" gives "600".
	 */
	void insertText(String text)
	{
		int index = searchInput.getSelectionStart();
		Editable editable = searchInput.getText();
		editable.insert(index, text);

	}
	/**
	 * The two keyboards are mutually exclusive: showing one always hides the other.
	 */
	void showEnglishKeyBoard(boolean english)
	{
		if(english)
		{
			if(englishKeyBoard.getVisibility()==View.GONE)
			{
				englishKeyBoard.setVisibility(View.VISIBLE);
			}
			numberKeyBoard.setVisibility(View.GONE);
		}
		else
		{
			if(numberKeyBoard.getVisibility()==View.GONE)
			{
				numberKeyBoard.setVisibility(View.VISIBLE);
			}
			englishKeyBoard.setVisibility(View.GONE);
		}		
		
	}
	KeyBoardActionListener keyBoardListener=new KeyBoardActionHandler(this);
	/**
	 * Positions other than 0 and 1 load nothing.
	 */
	void requestTabData(int position)
	{
		switch(position)
		{
		case 0:
			hotStock.requestData();
			break;
		case 1:
			historyRecord.requestData();
			break;
		}
	}
	/**
	 * stopSearch removes this runnable from handler, so a queued run is dropped once the search is
	 * stopped.
	 */
	Runnable clearTask=new KeyBoardHideRunnable(this);
	private void loadStockTrades()
	{
		StockTradeParams ti = new StockTradeParams();
		ti.setUserId(UserFacade.getUserId());
		// The current time in milliseconds is passed as the request's first argument.
		ApiRequests.requestQueryStockTrade(Calendar.getInstance().getTimeInMillis(),ti, new KeyBoardRequestCallback(this));
	}

	private void addSearchTextWatcher() {
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
	}

	/**
	 * On API 11 and above, the window's soft input is kept hidden and
	 * setShowSoftInputOnFocus(false) is called reflectively. Focus then never raises the IME, but
	 * the cursor still works. A reflection failure is only logged. Older versions fall back to
	 * TYPE_NULL input.
	 */
	private void disableSystemKeyboard() {

		if (Build.VERSION.SDK_INT >= 11) {
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Class<EditText> cls = EditText.class;
				Method meth = cls.getMethod("setShowSoftInputOnFocus",
						boolean.class);
				meth.setAccessible(true);
				meth.invoke(searchInput, false);
			} catch (Exception e) {
				HeartBeatLog.output("Exception:"+e.getMessage());
			}
		} else {
			searchInput.setInputType(InputType.TYPE_NULL);
		}
		
	}

	final void startSearch(){
		// An empty field leaves the current panel unchanged.
		if((searchInput.getText().toString()==null)||("".equals(searchInput.getText().toString())))
		{
			return;
		}
		normalPanel.setVisibility(View.GONE);
		searchList.setVisibility(View.VISIBLE);
		searchList.requestKeyGenui(searchInput.getText().toString());
	}
	final void stopSearch(){
		handler.removeCallbacks(clearTask);
		normalPanel.setVisibility(View.VISIBLE);
		searchList.setVisibility(View.GONE);
		searchList.clearKeyGenuiInfoList();
	}
	/**
	 * Removes the one character before the cursor. For example, with "600" and the cursor at 3,
	 * the range [2,3) is deleted, giving "60". At position 0 nothing happens.
	 */
	final void deleteChar()
	{
		Editable editable = searchInput.getText();
		int index = searchInput.getSelectionStart();
		if (index > 0) {
			editable.delete(index - 1, index);
		}
	}
	
	/**
	 * Clearing the text also ends any search and brings back the normal panel.
	 */
	final void clearInput()
	{
		searchInput.setText("");
		stopSearch();
	}
	final void hideKeyBoards()
	{
		if(numberKeyBoard.getVisibility()==View.VISIBLE)
		{
			numberKeyBoard.setVisibility(View.GONE);
		}
		if(englishKeyBoard.getVisibility()==View.VISIBLE)
		{
			englishKeyBoard.setVisibility(View.GONE);
		}
	}
	/**
	 * 加载布局UI
	 */
	@Override
	protected void onContentReady(View view) {
		super.onContentReady(view);
		normalPanel=(LinearLayout)view.findViewById(R.id.normalPanel);
		searchInput = (EditText) view.findViewById(R.id.stockInput);
		// Must run after searchInput is assigned, because it configures that field.
		disableSystemKeyboard();
		tabBar=(CVScrollerTabBar)view.findViewById(R.id.cv_tabBar);
		tabBar.setData(tabTitles);
		scrollLayout=(CVScrollLayout)view.findViewById(R.id.scrollLayout);
		hotStock=(CVHotStock)findViewById(R.id.l_hotStockTab);
		historyRecord=(CVHistoryRecord)findViewById(R.id.historyRecordTab);
		searchList=(CVStockSearchList)findViewById(R.id.stockSearchList);
		tabBar.setOnItemChangeListener(new KeyBoardItemChange(this));
		scrollLayout.setOnScrollStatusListener(new KeyBoardScroll(this));
		// Only the first tab's data is requested at startup.
		requestTabData(0);
		confirmButton=(Button)view.findViewById(R.id.btn_confirm);
		englishKeyBoard=(CVEnglishKeyBoardView)view.findViewById(R.id.englishKeyboard);
		englishKeyBoard.setKeyBoardListener(keyBoardListener);
		numberKeyBoard=(CVNumberKeyBoardView)view.findViewById(R.id.numberKeyboard);
		numberKeyBoard.setKeyBoardListener(keyBoardListener);
		addSearchTextWatcher();
		loadStockTrades();
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		// Relies on searchInput and confirmButton having been assigned by onContentReady.
		searchInput.setOnTouchListener(new KeyBoardTouchListener(this));
		confirmButton.setOnClickListener(clickListener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// The layout is inflated without a parent and handed to the base class, which hosts it.
		View contentView=getLayoutInflater().inflate(R.layout.otakeyboard,null);
		this.setContentLayoutView(contentView);
		this.hideHeader();
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}


	
	
}
