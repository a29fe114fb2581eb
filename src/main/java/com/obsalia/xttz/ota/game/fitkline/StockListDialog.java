/*
 * Fetches the user's stock trade list, then shows it in a full-screen dialog for picking a stock.
 * requestData must be called first: it stores the context, shows the shared progress dialog and
 * sends the query with a StockRequestCallback. On success the callback calls onStockListLoaded,
 * which takes the list from ResponseAccessor and builds the dialog. On failure no dialog is built.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StockListDialog
{
  /**
   * Set by requestData and used for the dialog, the adapter and the navigation; null until
   * requestData runs.
   */
  Context context;

  private Button confirmButton;
  private ListView stockListView;
  private StockListAdapter stockAdapter;
  /**
   * Starts empty and is replaced, not filled, when the response arrives; the adapter and item
   * listener read it through this object.
   */
  List<StockTradeInfo> stockList = new ArrayList<StockTradeInfo>();

  private void showStockDialog()
  {
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    // The custom content and the full-screen size are applied to the window after show(), and the
    // button and list are then looked up in that content.
    dialog.show();

    dialog.getWindow().setContentView(2130903063);
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    dialog.getWindow().setAttributes(layoutParams);

    confirmButton = (Button) dialog.findViewById(R.id.stock_confirm);
    stockListView = (ListView) dialog.findViewById(R.id.stock_listview);
    stockAdapter = new StockListAdapter(this, context);
    stockListView.setAdapter(stockAdapter);
    stockListView.setOnItemClickListener(new StockItemClickListener(this, dialog));
    confirmButton.setOnClickListener(new StockDialogDismissListener(this, dialog));
  }

  final void onStockListLoaded()
  {
    stockList = ResponseAccessor
        .getStockTradeResponseInfo().getStockTradeInfoList();
    // The adapter is null on the first load; every load builds a new dialog and a new adapter in
    // any case.
    if (stockAdapter != null)
    {
      stockAdapter.notifyDataSetChanged();
    }
    showStockDialog();
  }

  public void requestData(Context context)
  {
    this.context = context;

    DialogHelper.Instance().showProgressDialog();

    // The current time in milliseconds serves as the request id.
    long requestId = Calendar.getInstance().getTimeInMillis();
    RequestListener listener = new StockRequestCallback(this);

    StockTradeParams params = new StockTradeParams();
    params.setUserId(UserFacade.getUserId());

    ApiRequests.requestQueryStockTrade(requestId, params, listener);
  }
}
