/*
 * Runs a timed stock K-line guessing game. It fetches or reuses a stored bar series, draws candles
 * with 5-, 10- and 20-bar moving averages above a colored volume chart, and steps through the bars
 * one at a time. A single-thread scheduler runs KLineTimerTask every second. Helper listener,
 * handler and timer classes receive this activity and call its package-private methods. Each
 * action goes through addGuess, which advances currentIndex by one bar and appends a GuessState
 * marker for the price chart. An open position keeps its entry close in buyClose, and settling
 * adds the percent change to totalRate, which submitResult sends to the server.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.charts.entity.CandleEntry;
import com.obsalia.xttz.charts.entity.ChartSeries;
import com.obsalia.xttz.charts.entity.MaData;
import com.obsalia.xttz.charts.view.ColoredSlipStickChart;
import com.obsalia.xttz.charts.view.MACandleStickChart;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.market.KlineBar;
import com.obsalia.xttz.market.NoticeInfo;
import com.obsalia.xttz.market.UserInfo;
import com.obsalia.xttz.game.params.GuessChallengeParams;
import com.obsalia.xttz.game.params.StockIdParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.share.ShareDialog;
import com.obsalia.xttz.ota.share.ShareHelper;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.util.UserProfile;
import com.obsalia.xttz.util.ViewUtils;
import com.obsalia.xttz.view.CustomDialog;
import com.obsalia.xttz.view.DialogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class OTAKLineGuessIndex extends GameBaseActivity {
	ColoredSlipStickChart slipChart;
	MACandleStickChart maChart;
	
	List<CandleEntry> candleList;
	List<MaData> maDataList;
	
	private TextView rateText;
	private TextView guessCountText;
	private Button guessUpButton;
	private Button guessDownButton;
	private Button confirmButton;
	private Button cancelButton;

	/**
	 * Marker types stored in GuessState.lastGuess: addGuess receives 0 on entry, typeRise (1) on
	 * settling and -1 from guessDown, and resetGame's placeholders also use -1.
	 */
	private final int typeRise = 1;
	private final int typeFall = 2;
	private final String autoGuessTag = "autoguess";

	private final int axisColor = Color.LTGRAY;
	private final int gridColor = Color.LTGRAY;
	private final int fontColor = 0xff899198;

	/**
	 * Restored to resetTicks whenever a bar is added, a guess starts or settles, or the game
	 * resets.
	 */
	private final int resetTicks = 5;
	int tickCountdown = resetTicks;
	private final int maxGuessCount = 10;
	/**
	 * Bars 0 through startIndex-1 (eleven bars) are in play before any action; resetGame seeds the
	 * price range from them.
	 */
	private final int startIndex = 11;
	/**
	 * Bar currentIndex-1 is the latest bar in play, and its close is the current price for entry,
	 * exit and the live rate. Only addGuess increments this, and it can reach candleList.size()+1.
	 */
	int currentIndex = startIndex;

	/**
	 * Running extremes of the bars in play, widened by updateHighLow and zeroed by resetGame;
	 * minLow 0 means unset.
	 */
	private double maxHigh;
	private double minLow;
	private double maxVolumeHigh;
	/**
	 * Entry close of the open position; 0 means none is open, which finishGame and refreshRateText
	 * test with > 0. sellClose holds the exit close only while settling.
	 */
	private double buyClose;
	private double sellClose;
	/**
	 * Sum of settled percent changes, each rounded by calcRate and not compounded: +2.00 then
	 * -1.00 gives 1.00.
	 */
	float totalRate;
	private String version = null;
	private String stockCode = null;
	private String stockName = null;
	private String guessNo = null;
	private long challengeUserId = 0;
	private double challengePct = 0;
	private String beginDate = null;
	private String endDate = null;

	private String stockId = null;
	/**
	 * Starts with maxGuessCount placeholders from resetGame, then gets one marker per addGuess;
	 * the same list object is handed to maChart each time.
	 */
	private ArrayList<GuessState> guessList = new ArrayList<GuessState>();

	boolean exiting = false;	
	/**
	 * Lets finishGame run once; restartGame re-arms it.
	 */
	boolean canFinish = true;
	private boolean guessing = false;
	/**
	 * True when the launching intent says the select response is already stored, so loadKLineData
	 * skips the request. It also hides the submit button in the result dialog and makes
	 * loadChartData show the challenger as top user.
	 */
	private boolean hasData = false;
	boolean guessConfirmed = false;
	/**
	 * Monitor held by settleGuessSync and finishGame while they update totalRate and clear both
	 * close prices.
	 */
	private Boolean rateLock = true;
	
	Dialog errorDialog;
	Dialog resultDialog;
	private View resultView;
	ShareHelper shareHelper = new ShareHelper();
	/**
	 * Created by startTokenSchedule and set back to null by each shutdown path; null means no
	 * timer is running.
	 */
	private ScheduledThreadPoolExecutor scheduler;

	/**
	 * Returns the percent change from lastValue to value, rounded to two decimals: 10 to 10.3333
	 * gives 3.3333, Math.round(333.33) is 333, so 3.33. Callers must pass a nonzero lastValue,
	 * which is why refreshRateText checks buyClose > 0 first.
	 */
	private float calcRate(double lastValue, double value) {
		float rate = (float) ((value - lastValue) / lastValue) * 100;
		float f = (float) (Math.round(rate * 100)) / 100;
		return f;
	}

	/**
	 * 更新最高最低显示范围
	 */
	private void updateHighLow(int i) {
		// Indexes past the end are ignored, which happens when addGuess steps beyond the last bar.
		// maDataList is read at the same index because loadChartData fills both lists in one loop.
		if (candleList != null && i < candleList.size()) {
			// 更新最高价
			double high = candleList.get(i).getHigh();
			if (maxHigh < high) {
				maxHigh = high;
			}

			// 更新最低价
			double low = candleList.get(i).getLow();
			// A minLow of 0 counts as unset, so the first bar after a reset always sets it.
			if (minLow == 0 || minLow > low) {
				minLow = low;
			}

			// 更新最大交易量
			double maxVolume = maDataList.get(i).getHigh();
			if (maxVolumeHigh < maxVolume) {
				maxVolumeHigh = maxVolume;
			}
		}
	}

	/**
	 * 计算移动平均线，前 cycle 根K线取0
	 * 
	 * @param cycle
	 * @return
	 */
	private List<Float> calcMovingAverage(int cycle) {
		// Entries before index cycle-1 stay 0. The average at i covers the closes of bars
		// i-cycle+1 to i. For example, with cycle 5 the entry at index 4 averages the closes of
		// bars 0..4.
		if (cycle < 2) {
			// A cycle below 2 yields null instead of a list; setupMaChart only passes 5, 10 and
			// 20.
			return null;
		}
		List<Float> maList = new ArrayList<Float>();
		float ma = 0;
		// Each average is summed again from scratch in float, costing cycle additions per bar, and
		// the result has exactly one entry per candle.
		for (int i = 0; i < candleList.size(); i++) {
			if (i < cycle - 1) {
				ma = 0;
			} else {
				ma = 0;
				for (int j = i - cycle + 1; j <= i; j++) {
					ma += (float) candleList.get(j).getClose();
				}
				ma = ma / cycle;
			}
			maList.add(ma);
		}
		return maList;
	}

	/**
	 * The null check covers calls made before initViews binds the text view.
	 */
	final void updateGuessCount(int guessCount) {
		if (guessCountText != null) {
			guessCountText.setText(String.format(getResources().getString(R.string.guess_count), guessCount));
		}
	}

	/**
	 * Clamps showNum to the bar count and recomputes both chart ranges. The price range is padded
	 * by a fifth of its span on each side, so maxHigh 12 and minLow 10 give 9.6 to 12.4. Because
	 * restartGame calls this after setupMaChart, it replaces that method's one-eighth padding.
	 */
	void updateChartShowNum(int showNum) {
		if (showNum > candleList.size()) {
			showNum = candleList.size();
		}

		float heightDiff = (float) (maxHigh - minLow);
		float top = heightDiff / 5;
		maChart.setMaxValue((float) maxHigh + top);
		maChart.setMinValue((float) minLow - top);

		maChart.setCurrentShowNum(showNum);
		slipChart.setMaxValue((float) maxVolumeHigh);
		slipChart.setCurrentShowNum(showNum);
	}

	final void startGuess() {
		// 按钮状态需要更改
		if (!guessing && currentIndex >= startIndex && currentIndex < candleList.size()) {
			guessing = true;
			endTokenSchedule();
			guessUpButton.setVisibility(View.GONE);
			guessDownButton.setVisibility(View.GONE);
			confirmButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
			// The entry price is the latest bar's close before addGuess advances; with
			// currentIndex 11 it buys at bar 10's close.
			buyClose = candleList.get(currentIndex - 1).getClose();
			tickCountdown = resetTicks;
			// Nothing has moved since entry, so this shows 0.00%.
			refreshRateText();

			// 添加箭头
			addGuess(0);

			startTokenSchedule();
		}
	}

	final void settleGuessSync() {
		// 按钮状态需要更改
		if (guessing && currentIndex > startIndex && currentIndex <= candleList.size()) {
			guessing = false;
			endTokenSchedule();
			guessUpButton.setVisibility(View.VISIBLE);
			guessDownButton.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			sellClose = candleList.get(currentIndex - 1).getClose();
			// With buyClose 10 and sellClose 10.5, totalRate grows by 5.00, and both closes are
			// cleared in the same locked step.
			synchronized (rateLock) {
				totalRate += calcRate(buyClose, sellClose);
				buyClose = 0.0;
				sellClose = 0.0;
			}
			// Runs after buyClose is cleared, so the live rate reads 0.00% once settled.
			refreshRateText();
			updateTitleInfo();
			tickCountdown = resetTicks;

			// 添加结算箭头
			addGuess(typeRise);

			// 心跳 继续
			startTokenSchedule();
		}
	}

	/**
	 * Settles like settleGuessSync but takes no lock and makes no extra timer call. It then calls
	 * submitResult, which runs even when the guard fails and nothing is settled.
	 */
	final void settleGuess() {
		// 按钮状态需要更改
		if (guessing && currentIndex > startIndex && currentIndex <= candleList.size()) {
			guessing = false;
			endTokenSchedule();
			guessUpButton.setVisibility(View.VISIBLE);
			guessDownButton.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
			sellClose = candleList.get(currentIndex - 1).getClose();
			// 结算
			totalRate += calcRate(buyClose, sellClose);
			buyClose = 0.0;
			sellClose = 0.0;

			refreshRateText();
			updateTitleInfo();
			tickCountdown = resetTicks;

			// 添加结算箭头
			addGuess(typeRise);
		}
		submitResult();
	}

	/**
	 * Resets the countdown and records a -1 marker, which also advances one bar; guessDownAgain
	 * performs the same steps.
	 */
	final void guessDown() {
		endTokenSchedule();
		tickCountdown = resetTicks;
		refreshRateText();
		addGuess(-1);
		startTokenSchedule();
	}

	final void guessDownAgain() {
		endTokenSchedule();
		tickCountdown = resetTicks;
		refreshRateText();
		addGuess(-1);
		startTokenSchedule();
	}

	/**
	 * Builds the dialog once and reuses it. Each call replaces only the message, and show is
	 * skipped while the dialog is visible so repeated errors don't stack.
	 */
	void showErrorDialog(String message) {
		if (errorDialog == null) {
			errorDialog = new Dialog(this, R.style.dialog_common);
			errorDialog.setContentView(R.layout.layout_global_error_dialog);
			errorDialog.setCanceledOnTouchOutside(false);

			Button exitButton = (Button) errorDialog.findViewById(R.id.btnExitGame);
			exitButton.setOnClickListener(new KLineDialogExitListener(this));
			Button refreshButton = (Button) errorDialog.findViewById(R.id.btnReload);
			refreshButton.setOnClickListener(new KLineDialogRefreshListener(this));

		}
		((TextView) errorDialog.findViewById(R.id.tvError)).setText(message);
		if (!errorDialog.isShowing()) {
			errorDialog.show();
		}
	}

	/**
	 * Stopping the timer before the dialog appears keeps bars from advancing while the user
	 * decides. The dialog ignores back and outside touches and routes keys to
	 * KLineDialogKeyListener; exiting is not cleared here.
	 */
	final void showExitDialog() {

		exiting = true;
		// 退出停止心跳
		endTokenSchedule();

		CustomDialog dialog = DialogHelper.getDialogForTwoButtons(AppGlobal.getInstance().getContext(), AppGlobal
				.getInstance().getContext().getResources().getString(R.string.common_dialog), "中途退出游戏会以当前结果统计,确认退出吗？",
				"取消", new KLineRetryDialogListener(this), "确认",
				new KLineErrorDialogListener(this));

		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new KLineDialogKeyListener(this));
		dialog.show();

	}

	/**
	 * Parses a yyyyMMddHHmm string, built from a bar's date plus its time, and keeps only the date
	 * as yyyy-MM-dd. On a parse failure it prints the stack trace and returns the placeholder.
	 */
	private String formatDate(String strDate) {
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
		SimpleDateFormat eDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String goalDate = "????-??-??";
		try {
			Date date = sDateFormat.parse(strDate);
			goalDate = eDateFormat.format(date);
		} catch (ParseException e) {

			e.printStackTrace();
		}
		return goalDate;
	}

	/**
	 * Status is "1" only when totalRate > 0. Type is 1 when the intent named a stock id and 2
	 * otherwise, the same test loadKLineData uses. The current time in milliseconds goes with the
	 * request, and GuessIndexRequestCallback receives the reply.
	 */
	final void submitResult() {
		// 展示Loading
		showLoading();
		GuessChallengeParams guessParams = new GuessChallengeParams();
		// 表示闯关成功
		if (isProfitable()) {
			guessParams.setResultStatus("1");
		} else {
			guessParams.setResultStatus("0");
		}
		guessParams.setUserId(UserProfile.instance().getUserID());
		guessParams.setStockCode(stockCode);
		guessParams.setStockName(stockName);
		guessParams.setBeginTradeDate(beginDate);
		guessParams.setEndTradeDate(endDate);
		guessParams.setRisePct(totalRate);
		guessParams.setGuesskNo(guessNo);
		guessParams.setChallengeUserId(challengeUserId);
		guessParams.setChallengePct(challengePct);
		if (stockId != null && !"".equals(stockId)) {
			guessParams.setType(1);
		} else {
			guessParams.setType(2);
		}
		ApiRequests.requestSubmitKLineResult(Calendar.getInstance().getTimeInMillis(), guessParams,
				new GuessIndexRequestCallback(this));
	}

	/**
	 * Gives totalRate to the profile as top score and adds it to the total profit, then redraws
	 * the title with 0 as the current rate.
	 */
	final void updateUserScore() {
		UserProfile.instance().setTopScore(totalRate);
		UserProfile.instance().addGameTotalProfit(totalRate);
		updateTitleUserInfo(0, false, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
	}

	/**
	 * The order matters: loadChartData rebuilds the lists that resetGame reads to seed the
	 * extremes, and both chart setups read those extremes. resetGame's own updateGuessCount call
	 * later replaces the count shown first.
	 */
	final void restartGame() {
		canFinish = true;
		updateGuessCount(maxGuessCount);
		loadChartData();
		resetGame();
		setupSlipChart();
		setupMaChart();
		updateChartShowNum(1);
		startTokenSchedule();
	}

	/**
	 * A second call returns at once until restartGame sets canFinish again.
	 */
	final void finishGame() {
		if (!canFinish) {
			return;
		}

		canFinish = false;

		// When every bar is in play and a position is still open, it closes at the last bar's
		// close and a type 1 marker goes on that last bar.
		if (currentIndex >= candleList.size() && buyClose > 0) {
			// 结算
			sellClose = candleList.get(candleList.size() - 1).getClose();

			synchronized (rateLock) {
				totalRate += calcRate(buyClose, sellClose);
				buyClose = 0.0;
				sellClose = 0.0;
			}

			refreshRateText();
			updateTitleInfo();
			GuessState state = new GuessState();
			state.guessCount = candleList.size() - 1;
			state.lastGuess = 1;
			guessList.add(state);
			updateHighLow(state.guessCount);
			maChart.setGuessList(guessList);
		}

		// Stops the timer; only a later startTokenSchedule call starts another.
		if (scheduler != null) {

			scheduler.shutdownNow();
			scheduler = null;
		}

		if (isProfitable()) {
		}

		submitResult();
	}

	/**
	 * Builds the dialog once; the submit button's visibility and listener come from hasData only
	 * at that point.
	 */
	final void showResultDialog() {
		if (resultDialog == null) {
			resultDialog = new Dialog(this, R.style.dialog_common);

			resultView = LayoutInflater.from(this).inflate(R.layout.layout_kline_result, null);
			resultDialog.setContentView(resultView);
			Button closeBtn = (Button) resultDialog.findViewById(R.id.btnExitGame);
			Button submitBtn = (Button) resultDialog.findViewById(R.id.btnShareDlg);
			Button shareBtn = (Button) resultDialog.findViewById(R.id.share_kline_btn);

			shareBtn.setOnClickListener(new PercentClickListener(this));
			closeBtn.setOnClickListener(new GuessIndexExitClickListener(this));
			resultDialog.setCancelable(false);
			resultDialog.setCanceledOnTouchOutside(false);
			if (hasData) {
				submitBtn.setVisibility(View.GONE);
			} else {
				submitBtn.setVisibility(View.VISIBLE);
				submitBtn.setOnClickListener(new KLineDialogConfirmListener(this));
			}
		}

		// 这里的标题 内容，显示的信息由接口返回参数决定
		NoticeInfo resultInfo = ResponseAccessor.getKLineResultResponseInfo();
		TextView resultTitle = (TextView) resultDialog.findViewById(R.id.tvResultTitle);
		resultTitle.setText(resultInfo.getTitle());
		TextView contentText = (TextView) resultDialog.findViewById(R.id.tv_kline_result_roses);
		contentText.setText(resultInfo.getText());

		TextView changeTips = (TextView) resultDialog.findViewById(R.id.tv_kline_result_change_tips);
		String resultContent = getString(R.string.share_kline_result_total);
		String formatTotalRate = String.format(resultContent, String.format("%.2f", totalRate) + "%");
		SpannableStringBuilder spChangeTips = new SpannableStringBuilder(formatTotalRate);
		int changeTipsColor = 0;
		// Up color for a gain, down color for a loss, grey for exactly zero.
		if(totalRate > 0){
			changeTipsColor = getResources().getColor(R.color.color_k_up);
		}else if(totalRate < 0){
			changeTipsColor = getResources().getColor(R.color.color_k_down);
		}else{
			changeTipsColor = getResources().getColor(R.color.color_font_grey);
		}
		// The span runs from offset 5 to the end, so the formatted share_kline_result_total text
		// must be longer than 5 characters.
		spChangeTips.setSpan(new ForegroundColorSpan(changeTipsColor), 5, formatTotalRate.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		changeTips.setText(spChangeTips);

		TextView companyNameText = (TextView) resultDialog.findViewById(R.id.tv_kline_result_name);
		TextView periodNameText = (TextView) resultDialog.findViewById(R.id.tv_kline_result_period);
		// substring(2) drops the first two characters of stockCode, so the code needs at least
		// two.
		String companyName = String.format(getString(R.string.share_kline_result_name), stockName, stockCode.substring(2));
		String beginAndEndDate = beginDate + "~" + endDate;
		String resultPeriod = String.format(getString(R.string.share_kline_result_period), beginAndEndDate);
		companyNameText.setText(companyName);
		periodNameText.setText(resultPeriod);

		if (!resultDialog.isShowing()) {
			resultDialog.show();
		}
	}

	/**
	 * Puts result into a fixed share sentence and snapshots resultView, so showResultDialog must
	 * have inflated that view first.
	 */
	void shareGuessResult(String result) {
		String resultRate = result;
		String shareTitle = "玩转心跳投资，让我60天股票收益高达" + resultRate + "，敢不敢来试试？";
		Bitmap bitmap = ViewUtils.getBitmapFromView(resultView);
		new ShareDialog().showShareDialog(new KLineShareListener(this, shareTitle, bitmap), this);

	}

	/**
	 * 添加一次猜测箭头并推进到下一根K线
	 * 
	 * @param type
	 */
	void addGuess(int type) {
		// The timer is always stopped first and restarted only when a bar is actually added.
		if (scheduler != null) {
			scheduler.shutdownNow();
			scheduler = null;
		}

		// Proceeds while currentIndex <= size. Example: currentIndex 11 becomes 12 and the marker
		// sits on bar 11. At currentIndex == size the marker lands on index size, which
		// updateHighLow ignores; beyond that nothing is recorded.
		if (currentIndex <= candleList.size()) {
			currentIndex += 1;
			GuessState guessState = new GuessState();
			guessState.guessCount = currentIndex - 1;
			guessState.lastGuess = type;
			guessList.add(guessState);
			updateHighLow(guessState.guessCount);
			tickCountdown = resetTicks;
			maChart.setGuessList(guessList);
			startTokenSchedule();
		}
	}

	/**
	 * Returns game state to the opening position without reloading data; candleList must already
	 * hold the bars.
	 */
	final void resetGame() {
		guessing = false;
		currentIndex = startIndex;
		minLow = 0.0;
		maxHigh = 0.0;
		maxVolumeHigh = 0.0;
		guessList.clear();
		// The bars before startIndex seed the extremes. guessList is refilled with maxGuessCount
		// placeholder entries before any real markers are appended.
		for (int i = 0; i < maxGuessCount; i++) {
			updateHighLow(i);
			GuessState state = new GuessState();
			state.guessCount = 0;
			state.hasGuessed = false;
			state.lastGuess = -1;
			guessList.add(state);
		}
		// The loop covered bars 0..9; this adds bar 10, so the range spans every bar before
		// startIndex.
		updateHighLow(startIndex - 1);

		// The null checks let a reset run even when the buttons are not bound.
		if (guessUpButton != null && guessDownButton != null && confirmButton != null && cancelButton != null) {
			guessUpButton.setVisibility(View.VISIBLE);
			guessDownButton.setVisibility(View.VISIBLE);
			confirmButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
		}

		tickCountdown = resetTicks;
		buyClose = 0.0;
		sellClose = 0.0;
		totalRate = 0.0f;
		refreshRateText();
		updateTitleInfo();
		// After a reset the displayed guess count is tickCountdown, which is 5.
		updateGuessCount(tickCountdown);
	}

	private boolean isProfitable() {
		return totalRate > 0;
	}

	/**
	 * Shows the unrealized percent change of the open position against the latest bar's close, or
	 * 0 with no position, colored by sign. Example: buyClose 10 and a latest close of 10.2 show
	 * 2.00%.
	 */
	final void refreshRateText() {
		float rate = 0;
		if (currentIndex > startIndex && currentIndex <= candleList.size() && buyClose > 0) {
			rate = calcRate(buyClose, candleList.get(currentIndex - 1).getClose());
		}
		if (rate > 0) {
			rateText.setTextColor(0xffff3300);
		} else if (rate < 0) {
			rateText.setTextColor(0xff00aa00);
		} else {
			rateText.setTextColor(0xff666666);
		}
		rateText.setText(String.format("%.2f%%", rate));
	}

	/**
	 * updateUserScore makes the same base-class call but with 0 and false.
	 */
	private void updateTitleInfo() {
		updateTitleUserInfo(totalRate, true, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// All four buttons share one GuessIndexClickListener, so initViews must have bound them
		// before this runs.
		guessUpButton.setOnClickListener(clickListener);
		guessDownButton.setOnClickListener(clickListener);
		confirmButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
	}

	/**
	 * 初始化视图并加载数据
	 */
	@Override
	protected void initViews(View view) {
		// Views must be bound before loadKLineData, because with preloaded data it restarts the
		// game at once and uses the charts and buttons.
		super.initViews(view);
		rateText = (TextView) view.findViewById(R.id.totalRateText);
		guessCountText = (TextView) view.findViewById(R.id.guessCountText);
		updateGuessCount(0);
		guessUpButton = (Button) view.findViewById(R.id.guessUpButton);
		guessDownButton = (Button) view.findViewById(R.id.guessDownButton);
		confirmButton = (Button) view.findViewById(R.id.confirmButton);
		cancelButton = (Button) view.findViewById(R.id.cancelButton);
		slipChart = (ColoredSlipStickChart) view.findViewById(R.id.slipChart);
		maChart = (MACandleStickChart) view.findViewById(R.id.maChart);
		// 判断是否有数据 然后决定网络请求回来的东西怎么处理
		loadKLineData();

	}

	final void loadKLineData() {
		// Without preloaded data, it requests the bar series, sending StockIdParams only when the
		// intent named a stock and null otherwise. KLineRequestCallback handles the reply. With
		// preloaded data it starts the game directly.
		if (!hasData) {
			// 弹出loading框
			showLoading();
			// 要发送http请求
			StockIdParams params = null;
			if (stockId != null && !"".equals(stockId)) {
				// 指定股票
				params = new StockIdParams();
				params.setStockId(stockId);
			}

			ApiRequests.requestKLineSelectInfo(Calendar.getInstance().getTimeInMillis(), params, new KLineRequestCallback(
					this));
		} else {
			restartGame();
		}

	}

	private void setupSlipChart() {

		// Volume chart: range 0 to maxVolumeHigh, all bars shown from the first, with margins and
		// font sizes given in dp and multiplied by screen density.
		slipChart.setAxisXColor(axisColor);
		slipChart.setAxisYColor(axisColor);
		slipChart.setLatitudeColor(gridColor);
		slipChart.setLongitudeColor(gridColor);
		slipChart.setInsideLineColor(gridColor);
		slipChart.setLongitudeFontColor(Color.TRANSPARENT);
		slipChart.setLatitudeFontColor(fontColor);

		slipChart.setAxisMarginTop(5.0f * AppGlobal.getInstance().getScreenDensity());
		slipChart.setAxisMarginLeft(40.0f * AppGlobal.getInstance().getScreenDensity());
		slipChart.setAxisMarginBottom(5.0f * AppGlobal.getInstance().getScreenDensity());
		slipChart.setAxisMarginRight(20.0f * AppGlobal.getInstance().getScreenDensity());
		slipChart.setLatitudeFontSize((int) (10.0f * AppGlobal.getInstance().getScreenDensity()));
		slipChart.setLatitudeNum(1);
		slipChart.setLongitudeNum(3);

		slipChart.setMaxValue((float) maxVolumeHigh);
		slipChart.setMinValue(0.0f);
		slipChart.setDisplayFrom(0);
		slipChart.setDisplayNumber(maDataList.size());
		slipChart.setMinDisplayNumber(5);
		slipChart.setZoomBaseLine(0);
		slipChart.setDisplayAxisXTitle(true);
		slipChart.setDisplayAxisYTitle(true);
		slipChart.setDisplayLatitude(false);
		slipChart.setDisplayLongitude(false);
		slipChart.setBackgroundColor(Color.TRANSPARENT);
		slipChart.setDisplayBorder(false);
		slipChart.setDashLatitude(false);
		slipChart.setDisplayInsideBorder(true);
		slipChart.setGame(true);
		slipChart.setHistoryNum(10);

		slipChart.setStickData(maDataList);
	}

	private void setupMaChart() {
		// Three moving-average lines go over the candles. The price range is padded by an eighth
		// of its span, so 12 and 10 give a pad of 0.25.
		List<ChartSeries<Float>> lineList = new ArrayList<ChartSeries<Float>>();

		ChartSeries<Float> ma5line = new ChartSeries<Float>();
		ma5line.setTitle("MA5");
		ma5line.setLineColor(getResources().getColor(R.color.color_ma5));
		ma5line.setLineData(calcMovingAverage(5));
		lineList.add(ma5line);

		ChartSeries<Float> ma10line = new ChartSeries<Float>();
		ma10line.setTitle("MA10");
		ma10line.setLineColor(getResources().getColor(R.color.color_ma_10));
		ma10line.setLineData(calcMovingAverage(10));
		lineList.add(ma10line);

		ChartSeries<Float> ma20line = new ChartSeries<Float>();
		ma20line.setTitle("MA20");
		ma20line.setLineColor(getResources().getColor(R.color.color_k_up));
		ma20line.setLineData(calcMovingAverage(20));
		lineList.add(ma20line);

		maChart.setAxisXColor(axisColor);
		maChart.setAxisYColor(axisColor);
		maChart.setLatitudeColor(gridColor);
		maChart.setLongitudeColor(gridColor);
		maChart.setInsideLineColor(gridColor);
		maChart.setLongitudeFontColor(fontColor);
		maChart.setLatitudeFontColor(fontColor);

		maChart.setAxisMarginTop(20.0f * AppGlobal.getInstance().getScreenDensity());
		maChart.setAxisMarginLeft(40.0f * AppGlobal.getInstance().getScreenDensity());
		maChart.setAxisMarginBottom(1.0f * AppGlobal.getInstance().getScreenDensity());
		maChart.setAxisMarginRight(20.0f * AppGlobal.getInstance().getScreenDensity());
		maChart.setLatitudeFontSize((int) (10.0f * AppGlobal.getInstance().getScreenDensity()));
		maChart.setLongitudeFontSize((int) (10.0f * AppGlobal.getInstance().getScreenDensity()));

		float heightDiff = (float) (maxHigh - minLow);
		float top = BitmapConverter.getFormatFloat(heightDiff / 8, 2);
		maChart.setMaxSticksNum(50);
		maChart.setLatitudeNum(5);
		maChart.setLongitudeNum(3);
		maChart.setMaxValue((float) maxHigh + top);
		maChart.setMinValue((float) minLow - top);
		maChart.setDisplayAxisXTitle(false);
		maChart.setDisplayAxisYTitle(true);
		maChart.setDisplayLatitude(true);
		maChart.setDisplayLongitude(false);
		maChart.setBackgroundColor(Color.TRANSPARENT);
		maChart.setDisplayBorder(false);
		maChart.setDashLatitude(false);
		maChart.setDisplayInsideBorder(true);
		maChart.setPositiveStickFillColor(getResources().getColor(R.color.color_k_up));
		maChart.setNegativeStickFillColor(getResources().getColor(R.color.color_k_down));
		maChart.setLineData(lineList);
		maChart.setOHLCData(candleList);
		maChart.setGame(true);
		maChart.setHistoryNum(10);
	}

	private void loadChartData() {

		// Rebuilds both chart lists and the stock and challenge fields from the stored select
		// response.
		candleList = new ArrayList<CandleEntry>();
		maDataList = new ArrayList<MaData>();
		UserInfo requestKLineSelectResponseInfo = ResponseAccessor.getRequestKLineSelectResponseInfo();
		stockName = requestKLineSelectResponseInfo.getName();
		stockCode = requestKLineSelectResponseInfo.getStklabel();
		version = requestKLineSelectResponseInfo.getVersion();
		guessNo = requestKLineSelectResponseInfo.getGuesskNo();
		challengeUserId = requestKLineSelectResponseInfo.getUserId();
		challengePct = requestKLineSelectResponseInfo.getScore();
		// When preloaded, the challenger in the select response info is shown as the top user.
		if (hasData) {
			showTopUser(requestKLineSelectResponseInfo);
		}
		List<KlineBar> klineInfoList = requestKLineSelectResponseInfo.getKlineInfoList();
		if (klineInfoList != null && klineInfoList.size() > 0) {
			int size = klineInfoList.size();
			// Begin and end dates come from the first and last bars, each joining its date string
			// with its time string.
			beginDate = formatDate((klineInfoList.get(0)).getDate() + (klineInfoList.get(0)).getTime());
			endDate = formatDate((klineInfoList.get(size - 1)).getDate() + (klineInfoList.get(size - 1)).getTime());
			int[] volumes = new int[size];
			int index = 0;
			for (int i = 0; i < size; i++, index++) {
				int time = 0;
				KlineBar klineBar =  klineInfoList.get(i);
				try {
					// A time that is not an integer leaves 0.
					time = Integer.parseInt(klineBar.getTime());
				} catch (Exception e) {
				}
				candleList.add(new CandleEntry(klineBar.getOpen(), klineBar.getHigh(), klineBar.getLow(), klineBar.getClose(),
						time));
				// A bar that closes above its open gets the up color, and an equal or lower close
				// gets the down color. index and i move together, so volumes[index] is the color
				// just set.
				if (klineBar.getOpen() < klineBar.getClose()) {
					volumes[i] = getResources().getColor(R.color.color_k_up);
				} else {
					volumes[i] = getResources().getColor(R.color.color_k_down);
				}
				maDataList.add(new MaData(klineBar.getCount(), 0.0, time, volumes[index]));
			}
		} else {
			// 发生异常
			Toast.makeText(this, "网络异常，请重试...", Toast.LENGTH_LONG).show();
			appGlobal.getActManager().popActivity();
		}

	}

	private View.OnClickListener clickListener = new GuessIndexClickListener(this);

	/**
	 * Bound to the main looper, so the messages it receives are handled on the UI thread.
	 */
	Handler handler = new GuessIndexHandler(this, Looper.getMainLooper());

	public void endTokenSchedule() {
		if (scheduler != null) {
			scheduler.shutdownNow();
			scheduler = null;
		}
	}

	public void startTokenSchedule() {
		// Creates a timer only when none exists, so repeated calls never stack. KLineTimerTask
		// runs at once, then one second after each run ends. A fresh executor is built each time
		// because a shut-down executor accepts no new tasks.
		if (scheduler == null) {
			ThreadFactory tf = new KLineThreadFactory(this);
			scheduler = new ScheduledThreadPoolExecutor(1, tf);
			scheduler.scheduleWithFixedDelay(new KLineTimerTask(this), 0, 1, TimeUnit.SECONDS);
		}
	}

	@Override
	protected void onResume() {
		// If every bar is already in play when the activity returns to the front, the result is
		// submitted again.
		if (candleList != null && candleList.size() > 0 && currentIndex >= candleList.size()) {
			// 证明游戏结束了
			submitResult();
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View layout = getLayoutInflater().inflate(R.layout.activity_kline_guess_index, null);
		// 获取到Extra里面的信息

		Bundle extras = getIntent().getExtras();
		// Missing extras leave stockId null and hasData false, so loadKLineData requests without a
		// stock id.
		if (extras != null) {
			this.stockId = extras.getString("stockcode");
			this.hasData = extras.getBoolean("hasData", false);
		}
		// 初始化标题
		setPageView(layout);
		setupTitleBar(new GuessIndexConfirmListener(this), null, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is consumed and passed to handler as message 2 instead of the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handler.sendEmptyMessage(2);
			result = true;
		} else {

			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onDestroy() {

		// Stops the timer so no task runs after destruction, then clears shareHelper's callback.
		if (scheduler != null) {
			scheduler.shutdownNow();
			scheduler = null;
		}
		shareHelper.setCallback(null);
		super.onDestroy();
	}
	
}
