/*
 * Activity that shows one stock, taking its name and code from intent extras or, if those are
 * missing, from the first cached quote, then initialising the chart and requesting quotes,
 * cowManGroup data, the user's trades and support votes. Every request goes through ApiRequests
 * with a callback object built around this activity, so replies are handled in those callback
 * classes rather than here. Trade add, delete and cancel calls show a progress dialog first, and
 * loads start the animLayout spinner. Pull-down refresh posts a delayed refresh task,
 * REFRESH_STOCK topic events reload quotes, and topic events arrive only between onResume and
 * onPause.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.stock.model.StockQuote;
import com.obsalia.xttz.stock.param.RealQuoteParams;
import com.obsalia.xttz.userstock.params.StockIdParams;
import com.obsalia.xttz.userstock.params.StockTypeParams;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.api.delStockTrade.params.DelStockTradeParams;
import com.obsalia.xttz.status.params.CancelOperationParams;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.TrendDirection;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.charts.CVStockChartWithTab;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;
import com.obsalia.xttz.view.stock.CVCowManGroup;
import com.obsalia.xttz.view.stock.CVStockComment;
import com.obsalia.xttz.view.stock.CVStockDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OTAStockDetails extends BaseActivity implements TopicObserver, OnHeaderRefreshListener {
	PullToRefreshView refreshView;
	private Button buyButton;
	private ImageView stockStatusIcon;
	private TextView nameText;
	private TextView codeText;
	private Button statusButton;
	private LinearLayout animLayout;
	CVStockDetail stockDetailView;
	RelativeLayout buyBar;
	RelativeLayout sellBar;
	TextView buyCountText;
	TextView sellCountText;
	CVStockChartWithTab chartView;
	private CVCowManGroup cowManGroup;
	CVStockComment commentView;
	
	
	/**
	 * Tracks whether the spinner on animLayout is running, so setLoadingAnimation starts or clears
	 * it only on a change.
	 */
	private boolean isAnimating = false;
	private String stockName = null;
	String stockCode = null;
	
	private List<StockTradeInfo> tradeList = new ArrayList<StockTradeInfo>();
	int buyVolume = 0;
	int sellVolume = 0;
	
	View.OnClickListener clickListener = new StockDetailsClickListener(this);
	
	/**
	 * Direction of the user's support vote as known here; submitSupport refuses to send the same
	 * direction again. Starts as Default.
	 */
	TrendDirection stockVote = TrendDirection.Default;
	
	// 设置多空显示
	void updateBarWidths(int buy, int sell) {
		// Bar widths are proportional to each side's share of buy + sell across the screen width
		// minus dp2px(140), plus a dp2px(20) margin. Example: contentWidth 700 px, buy 3, sell 1
		// gives buyScale 0.75, so the buy bar is 525 px + dp2px(20) and the sell bar 175 px +
		// dp2px(20). A side with count 0 gets a fixed dp2px(60) width instead.
		int border = 20;
		int total = buy + sell;
		int screenWidth = app.getScreenWidth();
		int coverImgWidth = app.dp2px(140);
		int contentWidth = screenWidth - coverImgWidth;
		float buyScale = 0;
		float sellScale = 0;
		
		if (buy != 0) {
			ViewGroup.LayoutParams params = buyBar.getLayoutParams();
			buyScale = (float)buy / (float)total;
			if (buyScale > 0) {
				params.width = (int)(contentWidth * buyScale + app.dp2px(border));		
			} else {
				params.width = contentWidth + app.dp2px(border);
			}
			buyBar.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = buyBar.getLayoutParams();
			params.width = app.dp2px(border + 40);
			buyBar.setLayoutParams(params);
		}
		
		if (sell != 0) {
			ViewGroup.LayoutParams params = sellBar.getLayoutParams();
			sellScale = (float)sell / (float)total;
			if (total / sell != 0) {
				params.width = (int)(contentWidth * sellScale + app.dp2px(border));
			} else {
				params.width = contentWidth + app.dp2px(border);
			}
			sellBar.setLayoutParams(params);
		} else {
			ViewGroup.LayoutParams params = sellBar.getLayoutParams();
			params.width = app.dp2px(border + 40);
			sellBar.setLayoutParams(params);
		}
		
		buyCountText.setText("" + buy);
		sellCountText.setText("" + sell);
	}
	
	/**
	 * Views are looked up before initData, which writes into them and starts requests; the base
	 * implementation runs last.
	 */
	@Override
	protected void onContentReady(View view) {
		initViews(view);
		initData();
		super.onContentReady(view);
	}
	
	private void initViews(View v) {
		refreshView = (PullToRefreshView) v.findViewById(R.id.mmul_refresh);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(null);
		buyButton = (Button) v.findViewById(R.id.mmbt_left1);
		nameText = (TextView) v.findViewById(R.id.mmtv_nkname);
		codeText = (TextView) v.findViewById(R.id.mmtv_code);
		stockStatusIcon = (ImageView) v.findViewById(R.id.mmiv_clock);
		statusButton = (Button) v.findViewById(R.id.mmbt_right1);
		animLayout = (LinearLayout) v.findViewById(R.id.mmll_anim);
		stockDetailView = (CVStockDetail) v.findViewById(R.id.mmcv_sdv);
		buyBar = (RelativeLayout) v.findViewById(R.id.mmrl_bad);
		sellBar = (RelativeLayout) v.findViewById(R.id.mmrl_good);
		buyCountText = (TextView) v.findViewById(R.id.mmtv_bad);
		sellCountText = (TextView) v.findViewById(R.id.mmtv_good);
		chartView = (CVStockChartWithTab) v.findViewById(R.id.mmcv_chart);
		cowManGroup = (CVCowManGroup) v.findViewById(R.id.mmcv_cm);
		commentView = (CVStockComment) v.findViewById(R.id.mmcv_sc);
	}
	
	@Override
	protected void onAfterContentSet() {
		// All five views share one StockDetailsClickListener instance, which receives the clicked
		// view.
		buyButton.setOnClickListener(clickListener);
		animLayout.setOnClickListener(clickListener);
		statusButton.setOnClickListener(clickListener);		
		buyBar.setOnClickListener(clickListener);
		sellBar.setOnClickListener(clickListener);
		
		super.onAfterContentSet();
	}
	
	private void initData() {
		commentView.setStockInfo(stockCode, stockName);
		// without intent extras, fall back to the first cached quote
		if (stockName != null && !"".equals(stockName)) {
			nameText.setText(stockName);
		} else {
			nameText.setText("" + ((StockQuote) ResponseAccessor.getStockQuotesResponseInfo()
					.getStockInfoList().get(0)).getName());
		}
		if (stockCode != null && !"".equals(stockCode)) {
			// The first two characters of the code are dropped for display; the fallback branch
			// shows the whole label.
			codeText.setText(stockCode.substring(2));
		} else {
			stockCode = ((StockQuote) ResponseAccessor.getStockQuotesResponseInfo()
					.getStockInfoList().get(0)).getStklabel();
			codeText.setText("" + stockCode);
		}
		// Status from the cached trade list is applied before the requests go out; then chart,
		// quotes, cowManGroup data, the user's trades and support info all use the resolved
		// stockCode.
		applyTradeStatus();
		chartView.initViewWithStockCode(stockCode);
		loadStockQuotes(stockCode);
		cowManGroup.queryCowMans(stockCode);
		loadStockTrades();
		loadSupportInfo(stockCode);
	}
	
	/**
	 * Repeated calls with the same value do nothing, because isAnimating records the current
	 * state; true loads and starts the load_rotate animation, false clears it.
	 */
	void setLoadingAnimation(Boolean isLoading) {
		if (isLoading) {
			if (!isAnimating) {
				isAnimating = true;
				Animation animation = AnimationUtils.loadAnimation(this, R.anim.load_rotate);
				animLayout.startAnimation(animation);
			}
		} else {
			if (isAnimating) {
				isAnimating = false;
				animLayout.clearAnimation();
			}
		}
	}

	/**
	 * Sends a support-info request for the stock. The title is not set here.
	 */
	void loadSupportInfo(String stockCode) {
		// The current time in milliseconds is passed first to each ApiRequests call in this class;
		// this reply is handled by SupportInfoCallback, which holds this activity.
		long t = Calendar.getInstance().getTimeInMillis(); 
		StockIdParams req = new StockIdParams();
		req.setStockId(stockCode);
		ApiRequests.requestStockSuportInfo(t, req, new SupportInfoCallback(this));
	}

	void submitSupport(String stockId, TrendDirection direction) {
		// Voting again for the direction already recorded in stockVote only shows a toast; a
		// different direction is sent along with a callback that is given that direction.
		if (stockVote == direction) {
			Toast.makeText(this, "您已投票，请不要重复投票!", Toast.LENGTH_SHORT).show();
		} else {
			long t = Calendar.getInstance().getTimeInMillis(); 
			StockTypeParams req = new StockTypeParams();
			req.setStockId(stockId);
			req.setType(direction);
			ApiRequests.requestStockSuport(t, req, new OperationResultCallback(this, direction));
		}
	}
	
	void addTrade(String detail, boolean share) {
		// The progress dialog is shown before the request is built; the stock id comes from the
		// quote in stockDetailView, not from stockCode, and share is sent as 1 or 0.
		DialogHelper.Instance().showProgressDialog();
		
		long t = Calendar.getInstance().getTimeInMillis(); 
		AddTradeWithProgressCallback cb = new AddTradeWithProgressCallback(this);
		AddStockTradeRequest req = new AddStockTradeRequest();
		req.setDetail(detail);
		if (share) {
			req.setShare(1);
		} else {
			req.setShare(0);
		}
		
		if (stockDetailView != null) {
			req.setStockId(stockDetailView.getStockInfo().getStklabel());
			ApiRequests.requestAddStockTrade(t, req, cb);
		}
	}
	
	void loadStockQuotes(String stockCode) {
		// Starts the spinner, then requests quotes for a one-element code list; StockDataCallback
		// handles the reply.
		setLoadingAnimation(true);
		
		long time = Calendar.getInstance().getTimeInMillis();
		StockDataCallback cb = new StockDataCallback(this);
		RealQuoteParams param = new RealQuoteParams();
		List<String> codes = new ArrayList<String>();
		codes.add(stockCode);
		param.setCodes(codes);
		ApiRequests.requestQueryStockQuotes(time, param, cb);
	}
	
	final void deleteTrade(String detail, boolean share) {
		// Mirrors addTrade with delete parameters and DelTradeCallback: progress dialog first,
		// share as 1 or 0, stock id from the detail view's quote.
		DialogHelper.Instance().showProgressDialog();
		
		long t = Calendar.getInstance().getTimeInMillis(); 
		DelTradeCallback cb = new DelTradeCallback(this);
		DelStockTradeParams req = new DelStockTradeParams();
		req.setDetail(detail);
		if (share) {
			req.setShare(1);
		} else {
			req.setShare(0);
		}
		
		if (stockDetailView != null) {
			req.setStockId(stockDetailView.getStockInfo().getStklabel());
			ApiRequests.requestDelStockTrade(t, req, cb);
		}
	}
	
	/**
	 * Reflects the current quote's status on the status button and clock icon; nothing changes
	 * while the detail view or its quote is null.
	 */
	final void updateStatusButton() {
		StockQuote stock = null;
			
		if (stockDetailView != null) {
			stock = stockDetailView.getStockInfo();
			if (stock != null) {
				if (!statusButton.isShown())
					statusButton.setVisibility(View.VISIBLE);
				switch (stock.getStatus()) {
				case Buy:
					stockStatusIcon.setVisibility(View.INVISIBLE);
					statusButton.setBackgroundResource(R.drawable.mmbg_qjsjd);
					break;

				case Sell: 
					stockStatusIcon.setVisibility(View.INVISIBLE);
					statusButton.setBackgroundResource(R.drawable.mmbg_mcsjd);
					break;

				// Both pending states show the clock icon and use the same background, while Buy
				// and Sell hide the icon; any other status leaves the views as they were.
				case Wait_Buy: 
					stockStatusIcon.setVisibility(View.VISIBLE);
					stockStatusIcon.setImageResource(R.drawable.mmic_clock);
					statusButton.setBackgroundResource(R.drawable.mmbg_mrsjd);
					break;

				case Wait_Sell:
					stockStatusIcon.setVisibility(View.VISIBLE);
					stockStatusIcon.setImageResource(R.drawable.mmic_clock);
					statusButton.setBackgroundResource(R.drawable.mmbg_mrsjd);
					break;

				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Trades are queried by the logged-in user's id, not by stock; RefreshCallback handles the
	 * reply.
	 */
	private void loadStockTrades() {
		setLoadingAnimation(true);

		long t = Calendar.getInstance().getTimeInMillis();
		RefreshCallback cb = new RefreshCallback(this);
		StockTradeParams param = new StockTradeParams();
		param.setUserId(UserFacade.getUserId());
		ApiRequests.requestQueryStockTrade(t, param, cb);
	}
	
	/**
	 * Copies the quote's price, close, status, code, name, zhangfu and profit into a
	 * StockTradeData that both the dialog and its confirm listener receive.
	 */
	final void showOperDialog() {
		StockQuote stock = null;
		
		if (stockDetailView != null) {
			stock = stockDetailView.getStockInfo();
			if (stock != null) {
				if (!statusButton.isShown())
					statusButton.setVisibility(View.VISIBLE);
				
				StockOperDialog dialog = new StockOperDialog();
				StockTradeData data = new StockTradeData();
				data.setBuyPrice(stock.getBuyPrice());
				data.setClose(stock.getClose());
				data.setStatus(stock.getStatus());
				data.setStockCode(stock.getStklabel());
				data.setStockName(stock.getName());
				data.setZhangfu(stock.getZhangfu());
				data.setProfit(stock.getProfit());
				
				ConfirmDialogListener yesListener = new ConfirmDialogListener(this, data);	
				dialog.showStockOperDialog(yesListener, app.getContext(), data);
			}
		}
	}
	
	/**
	 * Shows the progress dialog and sends a cancel request for the detail view's stock, whose
	 * reply AddTradeCallback handles.
	 */
	final void openProgress() {
		DialogHelper.Instance().showProgressDialog();
		
		long time = Calendar.getInstance().getTimeInMillis();
		AddTradeCallback cb = new AddTradeCallback(this);
		CancelOperationParams req = new CancelOperationParams();
		req.setStockId(stockDetailView.getStockInfo().getStklabel());
		ApiRequests.requestCancelStockTrade(time, req, cb);
	}
	
	/**
	 * Replaces tradeList with the cached trade list and copies the status of the first trade whose
	 * stock id equals the current quote's label into that quote, stopping at that match. With a
	 * null or empty list, or no quote yet, nothing changes.
	 */
	private void applyTradeStatus() {
		tradeList = ResponseAccessor.getStockTradeResponseInfo().getStockTradeInfoList();
		if (tradeList != null && tradeList.size() > 0) {
			for (StockTradeInfo trade : tradeList) { 
				if (trade != null 
						&& stockDetailView != null && stockDetailView.getStockInfo() != null) {
					if (trade != null && trade.getStockId() != null) {
						if (trade.getStockId().equals(stockDetailView.getStockInfo().getStklabel())) {
							stockDetailView.getStockInfo().setStatus(trade.getStatus());
							break;
						}
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Either extra may be absent; both then stay null and initData falls back to the first
		// cached quote.
		stockName = getIntent().getStringExtra("stockName");
		stockCode = getIntent().getStringExtra("stockCode");
		
		super.setContentLayoutById(R.layout.ota_stockdetails);
		super.hideHeader();		
	}
	
	@Override
	public void onHeaderRefresh(PullToRefreshView view, int begin, int over) {
		// The begin and over arguments are ignored; the spinner starts at once and
		// StockDetailsRefreshTask runs on the refresh view after 1000 ms.
		setLoadingAnimation(true);
		refreshView.postDelayed(new StockDetailsRefreshTask(this), 1000);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Unregistering here and registering in onResume means topic events reach this screen only
		// while it is resumed.
		MessageNotifier.Instance().removeTopicObserver(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MessageNotifier.Instance().registerTopicObserver(this);
	}

	@Override
	public void onTopicTrigger(TopicEvent event) {
		// Only REFRESH_STOCK is handled, by reloading quotes for stockCode; other triggers are
		// ignored.
		if (event.getTriggerID() == TopicTrigger.REFRESH_STOCK) {
			loadStockQuotes(stockCode);
		}
	}
}
