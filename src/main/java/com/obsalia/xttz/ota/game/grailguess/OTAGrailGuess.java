/*
 * Screen for an up/down guessing round. onContentReady binds the views and calls loadData, which
 * requests the round detail and a timeline for code SH000001. It also starts an executor that runs
 * GrailGuessTickTask with a one-second delay between runs. updateDetail copies the received detail
 * into fields and views. tick counts remainingMillis down, redraws the countdown and, once time is
 * up, requests the detail again. Tapping the up or down panel previews its share and calls
 * placeBet, which opens a BetDialog when beans, bet status and time left allow it.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.lottery.result.GrailGuessDetail;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stock.params.StockCodeRequest;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.charts.CVTimeLine;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTAGrailGuess extends BaseActivity implements OnHeaderRefreshListener {
	private final int kind = 1;
	private BetDialog betDialog;
	private List<GrailGuessDetail> detailList = null;

	/**
	 * endTime minus the parsed server time gives remainingMillis, so the countdown follows the
	 * server's clock rather than the device's.
	 */
	private long beginTime = 0;
	private long endTime = 0;
	private String serverTime = null;
	private long serverTimeMillis = 0;
	/**
	 * Time left in the round. updateDetail sets it, each tick lowers it by 1000, and placeBet
	 * reads it to refuse late bets.
	 */
	private long remainingMillis = 0;
	private long remainingDays = 0;
	private long remainingHours = 0;
	private long remainingMinutes = 0;
	private long remainingSeconds = 0;
	private String lastResult = null;
	int guessId = 0;
	private int upTotal = 0;
	private int downTotal = 0;
	private int shakeTotal = 0;
	/**
	 * 1 means a bet was already placed this round, and placeBet refuses a second one.
	 */
	private int betStatus = 0;
	/**
	 * Bean balance copied from UserFacade in updateDetail. placeBet needs at least 5 and passes it
	 * to the dialog as its limit.
	 */
	private int totalBeans;
	private int balanceStatus = 0;
	private float upRatio = 0, downRatio = 0;
	private int totalCount = 0;
	private RelativeLayout upLayout, downLayout;
	/**
	 * Keeps the offline toast to one per outage. tick sets this flag when it shows the toast and
	 * clears it once the network is back.
	 */
	private boolean networkErrorShown = false;

	private TextView countdownText, idText, upPercentText, totalText, downPercentText;
	CVTimeLine timeLine;
	PullToRefreshView refreshView;
	/**
	 * Null while no schedule exists. startSchedule creates the executor only when this is null,
	 * and endSchedule shuts it down and nulls it.
	 */
	private ScheduledThreadPoolExecutor scheduler;

	@SuppressWarnings("deprecation")
	private View.OnClickListener betClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both branches restyle the panels and show a preview before placeBet checks anything,
			// so a refused bet still leaves the tapped panel selected.
			switch (v.getId()) {
				case R.id.game_grail_order_up:
					// setBackground exists only from API level 16; older devices use
					// setBackgroundDrawable.
					if (Build.VERSION.SDK_INT >= 16) {
						upLayout.setBackground(getResources().getDrawable(R.drawable.grail_guess_up_pressed));
						downLayout.setBackground(getResources().getDrawable(R.drawable.grail_guess_down_normal));
					} else {
						upLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.grail_guess_up_pressed));
						downLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.grail_guess_down_normal));
					}
					upPercentText.setTextColor(getResources().getColor(R.color.white));
					downPercentText.setTextColor(getResources().getColor(R.color.green_main));
					
					// The up share is rounded up, so 1 up out of 3 votes shows 34%; with no votes
					// it shows 0.
					if (upTotal + shakeTotal + downTotal > 0)
						upPercentText.setText(String.format(getResources().getString(R.string.grail_order),
								new DecimalFormat("#").format(Math.ceil(((double) upTotal / (double) (upTotal + shakeTotal + downTotal)) * 100)))
								+ "%");
					else
						upPercentText.setText(String.format(getResources().getString(R.string.grail_order), "0") + "%");

					downPercentText.setText(String.format(getResources().getString(R.string.grail_order_down), "0") + "%");
					
					// "1" and "2" match the betchoise values read in updateDetail.
					placeBet("1");
					break;
				case R.id.game_grail_order_down:
					if (Build.VERSION.SDK_INT >= 16) {
						upLayout.setBackground(getResources().getDrawable(R.drawable.grail_guess_up_normal));
						downLayout.setBackground(getResources().getDrawable(R.drawable.grail_guess_down_pressed));
					} else {
						upLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.grail_guess_up_normal));
						downLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.grail_guess_down_pressed));
					}
					
					upPercentText.setTextColor(getResources().getColor(R.color.green_main));
					downPercentText.setTextColor(getResources().getColor(R.color.white));

					// The down share is rounded down, so 1 down out of 3 votes shows 33%.
					if (upTotal + shakeTotal + downTotal > 0)
						downPercentText.setText(String.format(getResources().getString(R.string.grail_order_down),
								new DecimalFormat("#").format(Math.floor(((double) downTotal / (double) (upTotal + shakeTotal + downTotal)) * 100)))
								+ "%");
					else
						downPercentText.setText(String.format(getResources().getString(R.string.grail_order_down), "0") + "%");
					
					upPercentText.setText(String.format(getResources().getString(R.string.grail_order), "0") + "%");
					
					placeBet("2");
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Checks whether a bet is allowed and opens the bet dialog. It needs at
	 * least 5 beans, no earlier bet (betStatus 1), and at least 600000 ms (10 minutes) left before
	 * endTime.
	 */
	void placeBet(String choise) {
		// Beans are checked first, so with fewer than 5 only the shortage toast appears, whatever
		// the bet status or time left.
		if (totalBeans >= 5) {
			if (betStatus == 1) {
				Toast.makeText(this, "您已下过注了，不能重复下注哦~", Toast.LENGTH_LONG).show();
				return;
			}

			// remainingMillis is counted down by tick, so this check uses the current remaining
			// time. For example, 599000 ms left is rejected.
			if (remainingMillis < 600000L) {
				Toast.makeText(this, "此轮下注时间已过，下期再来下注吧~", Toast.LENGTH_LONG).show();
				return;
			}

			// Each attempt creates a new dialog, and onDestroy can dismiss only the one last
			// stored here.
			betDialog = new BetDialog();
			betDialog.showBetDialog(OTAGrailGuess.this, guessId, choise, totalBeans);

			// Setting the listener after showBetDialog is enough, because it is read only when a
			// bet request succeeds, and that happens after the user confirms.
			betDialog.setOnBetSuccessListener(new GrailGuessSuccessCallback(this));
		} else {
			Toast.makeText(this, "跳豆不足，不能下注！", Toast.LENGTH_SHORT).show();
		}
	}

	void showError(String msg) {
		if ((msg != null) && !msg.equals("")) {
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Both requests return independently. startSchedule does nothing while a schedule exists, so
	 * calling loadData again adds no second ticker.
	 */
	final void loadData() {
		requestDetail();
		requestTimeLine();
		startSchedule();
	}

	/**
	 * Reads every value from ResponseAccessor's current detail and writes to the views, so a
	 * detail must have been received and the views bound. The lint suppression covers
	 * String.format without a locale.
	 */
	@SuppressLint("DefaultLocale")
	final void updateDetail() {
		beginTime = ResponseAccessor.getCurrentGuessDetailInfo().getBeginTime();// 获取开始时间
		endTime = ResponseAccessor.getCurrentGuessDetailInfo().getEndTime();// 获取结束时间
		balanceStatus = ResponseAccessor.getCurrentGuessDetailInfo().getBalanceStatus();
		serverTime = ResponseAccessor.getCurrentGuessDetailInfo().getServerTime();
		// Long.parseLong throws NumberFormatException when serverTime is null or not a plain
		// number.
		serverTimeMillis = Long.parseLong(serverTime);
		// Clamped at 0: with endTime 1000000 and server time 1200000 the result is 0, so the next
		// tick requests the detail again.
		remainingMillis = Math.max(0L, endTime - serverTimeMillis);
		refreshCountdown();

		guessId = ResponseAccessor.getCurrentGuessDetailInfo().getId();
		upTotal = ResponseAccessor.getCurrentGuessDetailInfo().getUpTotal();
		shakeTotal = ResponseAccessor.getCurrentGuessDetailInfo().getShakeTotal();
		downTotal = ResponseAccessor.getCurrentGuessDetailInfo().getDownTotal();
		betStatus = ResponseAccessor.getCurrentGuessDetailInfo().getIsBet();

		totalBeans = UserFacade.getTotalBeans();

		lastResult = ResponseAccessor.getCurrentGuessDetailInfo().getLastResult();
		
		totalCount = upTotal + shakeTotal + downTotal;
		// With totalCount 0, these float divisions give NaN rather than throwing, and the else
		// branch below shows 0% without using them.
		upRatio = (float) upTotal / (float) totalCount;
		downRatio = (float) downTotal / (float) totalCount;
		
		if (totalCount != 0) {
			if (upRatio < 0) upRatio = 0;
			if (downRatio < 0) downRatio = 0;
			NumberFormat format = new DecimalFormat("#");
			// Up rounds up and down rounds down, so 2 up and 1 down out of 3 votes show 67% and
			// 33%. Shake votes count in the total but get no text of their own.
			upPercentText.setText(String.format(getResources().getString(R.string.grail_order), format.format(Math.ceil(upRatio * 100))) + "%");
			downPercentText.setText(String.format(getResources().getString(R.string.grail_order_down), format.format(Math.floor(downRatio * 100))) + "%");
		} else {
			upPercentText.setText(String.format(getResources().getString(R.string.grail_order), "0") + "%");
			downPercentText.setText(String.format(getResources().getString(R.string.grail_order_down), "0") + "%");
		}
		
		totalText.setText(String.format(getResources().getString(R.string.grail_totalcoin), totalCount));

		idText.setText(String.format(getResources().getString(R.string.grail_guessid), guessId));

		// 1 highlights the up panel and 2 the down panel. Any other value changes nothing, and
		// nothing here resets a panel selected earlier.
		int betchoise = ResponseAccessor.getCurrentGuessDetailInfo().getBetChoise();
		if (betchoise == 1) {
			upLayout.setBackgroundResource(R.drawable.grail_guess_up_pressed);
			upPercentText.setTextColor(getResources().getColor(R.color.white));
		} else if (betchoise == 2) {
			downLayout.setBackgroundResource(R.drawable.grail_guess_down_pressed);
			downPercentText.setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * Uses whole seconds only and drops leftover millis. For example, 90061500 ms splits into 1
	 * day, 1 hour, 1 minute and 1 second. Parts below 10 get a leading zero.
	 */
	private void refreshCountdown() {
		remainingDays = remainingMillis / (86400 * 1000);
		remainingHours = (remainingMillis / 1000 - remainingDays * 86400) / 3600;
		remainingMinutes = (remainingMillis / 1000 - remainingDays * 86400 - remainingHours * 3600) / 60;
		remainingSeconds = remainingMillis / 1000 - remainingDays * 86400 - remainingHours * 3600 - (remainingMinutes * 60);
		// The day prefix appears only when at least one whole day remains; otherwise the text is
		// hours:minutes:seconds.
		if (remainingDays != 0L) {
			countdownText.setText(remainingDays + "天 "
					+ (remainingHours > 9L ? remainingHours : ("0" + remainingHours)) + ":"
					+ (remainingMinutes > 9L ? remainingMinutes : ("0" + remainingMinutes)) + ":"
					+ (remainingSeconds > 9L ? remainingSeconds : ("0" + remainingSeconds)));
		} else {
			countdownText.setText((remainingHours > 9L ? remainingHours : ("0" + remainingHours)) + ":"
					+ (remainingMinutes > 9L ? remainingMinutes : ("0" + remainingMinutes)) + ":"
					+ (remainingSeconds > 9L ? remainingSeconds : ("0" + remainingSeconds)));
		}
	}

	final void requestDetail() {
		ApiRequests.requestCurrentGuessDetailInfo(Calendar.getInstance().getTimeInMillis(), new GrailGuessRequestCallback(this));
	}

	private void requestTimeLine() {
		// Only the timeline request shows the progress dialog; requestDetail, which tick also
		// calls, shows none.
		DialogHelper.Instance().showProgressDialog();

		StockCodeRequest param = new StockCodeRequest();
		param.setCode("SH000001");
		ApiRequests.requestTimeLine(Calendar.getInstance().getTimeInMillis(), param, new GrailGuessChartRequestCallback(this));
	}

	Handler handler = new GrailGuessHandler(this,
			Looper.getMainLooper());

	/**
	 * Each call removes 1000 ms and redraws. Once remainingMillis is 0 or less, every call
	 * requests the detail again while online. Example: 500 ms left becomes -500 on one call, and
	 * the next call sends a request.
	 */
	final void tick() {
		if (remainingMillis <= 0) {// end of guess update guess detail async
			if (app.isNetworkConnected()) {
				networkErrorShown = false;
				requestDetail();
			} else if (!networkErrorShown) {
				networkErrorShown = true;
				Toast.makeText(this, "网络连接异常，请稍后重试...", Toast.LENGTH_LONG).show();
			}
		} else {
			remainingMillis -= 1000;
			refreshCountdown();
		}
	}

	@Override
	protected void onContentReady(View contentView) {
		super.onContentReady(contentView);

		countdownText = (TextView) contentView.findViewById(R.id.game_grail_countdown);

		idText = (TextView) contentView.findViewById(R.id.game_grail_idtext);

		upLayout = (RelativeLayout) contentView.findViewById(R.id.game_grail_order_up);
		upPercentText = (TextView) contentView.findViewById(R.id.game_grail_order_up_text);

		totalText = (TextView) contentView.findViewById(R.id.game_grail_order_totalcount);

		downLayout = (RelativeLayout) contentView.findViewById(R.id.game_grail_order_down);
		downPercentText = (TextView) contentView.findViewById(R.id.game_grail_order_down_text);

		timeLine = (CVTimeLine) contentView.findViewById(R.id.game_grail_guess_timeline);
		
		// Unlike the other views, the refresh root is looked up on the activity rather than on
		// contentView.
		refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_root);
		// 设置设置下拉刷新时的listener
		refreshView.setOnHeaderRefreshListener(this);
		// 设置加载更多时的listener
		refreshView.setOnFooterRefreshListener(null);
		
		// Loading starts only after all views are bound, since updateDetail writes to them.
		loadData();
	}

	@Override
	protected void onBeforeContentSet() {
	}

	/**
	 * upLayout and downLayout are dereferenced here, so onContentReady must already have bound
	 * them when this hook runs.
	 */
	@Override
	protected void onAfterContentSet() {
		super.onAfterContentSet();
		upLayout.setOnClickListener(betClickListener);
		downLayout.setOnClickListener(betClickListener);
	}

	/**
	 * shutdownNow interrupts running tasks and drops queued ones; nulling the field lets a later
	 * startSchedule build a new executor.
	 */
	public void endSchedule() {
		if (scheduler != null) {
			scheduler.shutdownNow();
			scheduler = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = getLayoutInflater().inflate(R.layout.layout_grail_guess, null);
		setContentLayoutView(contentView);

		setAllButtons(getResources().getString(R.string.title_grail_guess), new GrailGuessBackListener(this),
				new GrailGuessHelpListener(this), R.drawable.btn_guess_help, new GrailGuessHistoryListener(this),
				R.drawable.btn_history_play);
	}

	/**
	 * Without endSchedule, the executor's threads would keep running after the activity is
	 * destroyed.
	 */
	@Override
	protected void onDestroy() {
		endSchedule();
		if (betDialog != null)
			betDialog.dismissBetDialog();
		super.onDestroy();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view, int code, int action) {
		refreshView.postDelayed(new GrailGuessRefreshTask(this), 1000);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Two core threads come from GrailGuessThreadFactory. GrailGuessTickTask runs at once and then
	 * 1 s after each run ends, so the period grows by each run's own duration.
	 */
	public void startSchedule() {
		if (scheduler == null) {
			scheduler = new ScheduledThreadPoolExecutor(2, new GrailGuessThreadFactory(this));
			scheduler.scheduleWithFixedDelay(new GrailGuessTickTask(this), 0L, 1L, TimeUnit.SECONDS);
		}
	}
}
