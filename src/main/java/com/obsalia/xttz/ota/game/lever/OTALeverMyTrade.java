/*
 * Activity listing the user's held leverage stocks, with a CVLeverMyTradeHeaderView above the list
 * and pull-down refresh only. requestData fetches the holdings. refreshTrades swaps in the
 * response list and tells the adapter to redraw. showTradeDialog builds a cancel/sell dialog for
 * one holding, and its sell listener receives that holding's leverage id and index.
 */
package com.obsalia.xttz.ota.game.lever;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.leverage.hold.response.LeverageHold;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTALeverMyTrade extends BaseActivity implements OnHeaderRefreshListener {

	private ListView listView;

	MyTradeAdapter adapter;

	PullToRefreshView refreshView;

	Handler handler;

	/**
	 * Starts empty, and refreshTrades replaces it rather than merging into it.
	 */
	List<LeverageHold> trades = new ArrayList<LeverageHold>();

	CVLeverMyTradeHeaderView headerView;

	public OTALeverMyTrade() {
		// The handler is bound to the main looper, so its messages are processed on the UI thread.
		handler = new TradeHandler(this, Looper.getMainLooper());
	}

	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
	}

	@Override
	protected void onBeforeContentSet() {
		super.onBeforeContentSet();
	}

	@Override
	protected void onContentReady(View content) {
		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		// Only a header listener is set here, so this screen offers pull-down refresh and no
		// footer loading.
		refreshView.setOnFooterRefreshListener(null);

		listView = (ListView) findViewById(R.id.pull_refresh_list);

		// Building the header immediately sends its own balance query, separate from requestData
		// below.
		headerView = new CVLeverMyTradeHeaderView(this);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		listView.addHeaderView(headerView, null, false);

		adapter = new MyTradeAdapter(this, this);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MyTradeItemClickListener(this));
		// Here super.onContentReady runs after the list is set up, while OTALever calls it first.
		super.onContentReady(content);

		requestData();
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		// Reuses the component_ota_lever layout, so onContentReady finds the same
		// pull_refresh_view and pull_refresh_list ids.
		View check = getLayoutInflater().inflate(R.layout.component_ota_lever, null);
		setContentLayoutView(check);
		setTitleAndButtons(getResources().getString(R.string.title_my_trade), new MyTradeBackClickListener(this), null);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int currentPage, int maxPage) {
		refreshView.postDelayed(new PullRefreshTask(this), 1000);
	}

	void showTradeDialog(int index) {
		String stockName = trades.get(index).getStockName();

		String stockId = trades.get(index).getStockId();
		// The displayed code drops the first two characters of the stock id, so "ab123456" shows
		// "123456". An id shorter than two characters throws StringIndexOutOfBoundsException.
		String stockCode = stockId.substring(2, stockId.length());
		final long leverageId = trades.get(index).getLeverageId();

		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// show() comes before setContentView on the window because an AlertDialog installs its own
		// content when first shown, which would otherwise replace the custom layout.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.frame_trade_dialog);
		android.view.WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
		TextView stockNameText = (TextView) window.findViewById(R.id.stock_name_text);
		TextView stockCodeText = (TextView) window.findViewById(R.id.stock_code_text);
		Button buttonCancel = (Button) window.findViewById(R.id.dialog_cancel);
		Button buttonSell = (Button) window.findViewById(R.id.dialog_sell);
		stockNameText.setText(stockName);
		stockCodeText.setText(stockCode);

		// Applied after show so the window exists; the dialog then spans the full width and wraps
		// its content in height.
		attr.width = WindowManager.LayoutParams.MATCH_PARENT;
		attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(attr);

		buttonCancel.setOnClickListener(new LeverDialogDismissListener(this, dialog));
		// The sell listener receives the dialog, the holding's leverage id and its index in
		// trades.
		buttonSell.setOnClickListener(new SellStockClickListener(this, dialog, leverageId, index));
	}

	public void requestData() {
		DialogHelper.Instance().showProgressDialog();
		long timestamp = Calendar.getInstance().getTimeInMillis();
		// The progress dialog shown here is left for TradeRefreshCallback to handle.
		ApiRequests.requestQueryHasBuyStock(timestamp, new TradeRefreshCallback(this));
	}

	final void refreshTrades() {
		// The list is swapped for the response results, and notifyDataSetChanged makes the list
		// view read the adapter again.
		trades = ResponseAccessor.getHasBuyStockResponseInfo().getResults();
		adapter.notifyDataSetChanged();
	}

}
