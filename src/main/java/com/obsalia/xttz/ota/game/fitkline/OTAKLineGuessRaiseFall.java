/*
 * Plays a rise-or-fall guessing round on a hidden K-line. restartGame clears the state and
 * requests a bar series. startRound builds candle and volume entries from the reply, reveals the
 * first batch of bars and starts a one-second timer. Each makeGuess reveals one more bar, scores
 * the guess against the previous close and reveals another batch, so shownCount, the price range
 * and guessRecords grow together, and the charts get guessRecords through setGuessList.
 * finishRound and onResume show the result dialog, where six or more wins counts as a win, and
 * submitResult sends that outcome to the server.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.GuessChallengeParams;
import com.obsalia.xttz.charts.entity.CandleEntry;
import com.obsalia.xttz.charts.entity.MaData;
import com.obsalia.xttz.charts.view.ColoredSlipStickChart;
import com.obsalia.xttz.charts.view.MACandleStickChart;
import com.obsalia.xttz.market.KlineBar;
import com.obsalia.xttz.market.UserInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OTAKLineGuessRaiseFall extends GameBaseActivity {

    /**
     * Bound to the main looper, so the messages it handles run on the UI thread even when they are
     * sent from another thread.
     */
    Handler uiHandler = new RaiseFallMessageHandler(this, Looper.getMainLooper());
    Dialog tipDialog = null;
    Dialog resultDialog = null;
    List<CandleEntry> candles = null;
    List<MaData> maCandles = null;

    MACandleStickChart candleChart;
    ColoredSlipStickChart volumeChart;
    private Button raiseButton;
    private Button fallButton;
    TextView upHintView;
    TextView downHintView;
    private TextView roundView;
    private final int initialMode = 1;
    private final String autoGuessKey = "autoguess";

    private final int defaultRemaining = 10;
    int remainingCount = defaultRemaining;
    private final int batchSize = 5;
    // 已显示的数量
    int shownCount = 0;
    TextView remainingView;

    double minPrice;
    double maxPrice;
    double maxMaHigh;

    private ScheduledThreadPoolExecutor tokenExecutor;

    /**
     * Holds one record per revealed bar index, both guessed records and placeholders. It is passed
     * to candleChart through setGuessList after each change.
     */
    ArrayList<GuessState> guessRecords = new ArrayList<GuessState>();
    int winCount = 0;
    int loseCount = 0;
    private String resultStatus = "0";
    private String extraText = null;

    private String stockCode = null;
    private String stockName = null;
    private String beginTradeDate = null;
    private String endTradeDate = null;

    /**
     * Clamps the count to the number of candles and pads the price axis by a fifth of the range on
     * each side. A high of 12 and a low of 10 give an interval of 0.4 and an axis from 9.6 to
     * 12.4. The volume axis tops out at maxMaHigh, with no padding.
     */
    void updateChartView(int shownCount) {
        shownCount = shownCount > candles.size() ? candles.size() : shownCount;
        float interval = (float) (maxPrice - minPrice) / 5f;
        candleChart.setMaxValue((float) maxPrice + interval);
        candleChart.setMinValue((float) minPrice - interval);
        candleChart.setCurrentShowNum(shownCount);
        volumeChart.setMaxValue((float) maxMaHigh);
        volumeChart.setCurrentShowNum(shownCount);

    }

    /**
     * Clears the revealed count, the ranges and the records, but not winCount and loseCount;
     * restartGame resets those itself.
     */
    @Override
    protected void resetState() {
        shownCount = 0;
        maxPrice = 0;
        minPrice = 0;
        maxMaHigh = 0;
        guessRecords.clear();
        super.resetState();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        raiseButton.setOnClickListener(buttonClickListener);
        fallButton.setOnClickListener(buttonClickListener);
    }

    @Override
    protected void initViews(View pageView) {
        super.initViews(pageView);

        upHintView = (TextView) pageView.findViewById(R.id.upHintView);
        downHintView = (TextView) pageView.findViewById(R.id.downHintView);
        roundView = (TextView) pageView.findViewById(R.id.roundView);
        remainingView = (TextView) pageView.findViewById(R.id.remainingView);
        showRoundCount(0);
        showRemainingCount(10);

        raiseButton = (Button) pageView.findViewById(R.id.btn_raise);
        fallButton = (Button) pageView.findViewById(R.id.btn_fall);
        volumeChart = (ColoredSlipStickChart) pageView.findViewById(R.id.volumeChart);
        candleChart = (MACandleStickChart) pageView.findViewById(R.id.candleChart);
        // onViewsReady starts the first round, so the data request goes out while setPageView is
        // still running, before the title bar is set up.
        onViewsReady();
    }

    // Adds the next batch of not yet guessed entries
    private void appendPendingGuesses() {
        // Adds placeholder records for the batchSize indices that follow shownCount and widens the
        // range with each one, then moves shownCount past the batch. Starting from 0, it adds
        // indices 0 to 4 and leaves shownCount at 5.
        int curShowCount = shownCount;
        for (int i = 0; i < batchSize; i++) {
            GuessState guess = new GuessState();
            int showindex = curShowCount + i;
            guess.guessCount = showindex;
            guess.hasGuessed = false;
            guessRecords.add(guess);
            updateRangeAt(guess.guessCount);
        }
        shownCount = curShowCount + batchSize;

    }

    void showRoundCount(int winCount) {
        if (roundView != null) {
            String roundText = String.format(getResources().getString(R.string.winning_str), winCount);
            roundView.setText(roundText);
        }
    }

    /**
     * Skips setText when the formatted text is already shown.
     */
    void showRemainingCount(int count) {
        if (remainingView != null) {
            String remainingText = String.format(getResources().getString(R.string.remaining_str),
                    count);
            if (!remainingView.getText().toString().equals(remainingText)) {
                remainingView.setText(remainingText);
            }
        }
    }

    /**
     * Stops the timer, reveals one bar and records the guess for that bar's index. The choice is
     * scored only when isShare is true; when it is false the guess counts as a loss. From
     * shownCount 5, the guess covers index 5 and compares the closes of bars 4 and 5, and the next
     * batch leaves shownCount at 11. The countdown then resets and a new timer starts.
     */
    void makeGuess(boolean isShare,boolean selectRaise) {
        if (tokenExecutor != null) {
            tokenExecutor.shutdownNow();
            tokenExecutor = null;
        }

        shownCount++;
        GuessState curGuess = new GuessState();
        curGuess.guessCount = shownCount - 1;
        curGuess.hasGuessed = true;
        curGuess.hasShared = isShare;
        if (isShare) {
            curGuess.rewardClaimed = isGuessCorrect(selectRaise);
        } else {
            curGuess.rewardClaimed = false;
        }
        if (curGuess.rewardClaimed) {
            winCount++;
        } else {
            loseCount++;
        }
        guessRecords.add(curGuess);
        updateRangeAt(curGuess.guessCount);
        appendPendingGuesses();

        remainingCount = defaultRemaining;
        candleChart.setGuessList(guessRecords);

        startTokenSchedule();
    }

    /**
     * Indexes past the last candle are ignored. A minPrice of 0 means not yet set, so the first
     * low always replaces it. Highs only ever raise maxPrice and maxMaHigh.
     */
    private void updateRangeAt(int index) {
        if (index < candles.size()) {
            double high = candles.get(index).getHigh();
            if (maxPrice < high) {
                maxPrice = high;
            }
            double low = candles.get(index).getLow();
            if (minPrice == 0 || minPrice > low) {
                minPrice = low;
            }
            double maHigh = maCandles.get(index).getHigh();
            if (maxMaHigh < maHigh) {
                maxMaHigh = maHigh;
            }
        }
    }

    /**
     * Needs shownCount to be at least 2. It first clamps shownCount to the candle count and writes
     * the clamped value back, then compares the newest revealed close with the one before. Equal
     * closes count as correct for either choice, and only a move against the choice returns false.
     */
    private boolean isGuessCorrect(boolean raiseSelected) {
        Log.w("TEST", "curShowNum:" + shownCount);
        shownCount = shownCount > candles.size() ? candles.size() : shownCount;
        double before = candles.get(shownCount - 2).getClose();
        double after = candles.get(shownCount - 1).getClose();

        if (after < before) {
            if (raiseSelected) {
                return false;
            }
        } else if (after > before) {
            if (!raiseSelected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancels the timer and redraws with every revealed bar before deciding the result. Six or
     * more wins makes the round a win.
     */
    final void finishRound() {
        if (tokenExecutor != null) {
            tokenExecutor.shutdownNow();
            tokenExecutor = null;
        }
        updateChartView(shownCount);
        boolean isWinner = winCount >= 6;
        showResultDialog(isWinner);
    }

    final void onViewsReady() {
        restartGame();
    }

    /**
     * Clears the round and asks for a new hidden K-line; startRound runs when it arrives.
     */
    final void restartGame() {
        resetState();
        winCount = 0;
        loseCount = 0;
        remainingCount = defaultRemaining;
        showLoading();
        ApiRequests.requestKLineSelectInfo(Calendar.getInstance().getTimeInMillis(), null,
                new RaiseFallKLineCallback(this));
    }

    /**
     * Reads the reply through ResponseAccessor, so the K-line request must have completed first.
     */
    final void startRound() {
        UserInfo info = ResponseAccessor.getRequestKLineSelectResponseInfo();
        stockCode = info.getStklabel();
        stockName = info.getName();
        candles = new ArrayList<CandleEntry>();
        maCandles = new ArrayList<MaData>();
        List<KlineBar> bars = info.getKlineInfoList();
        if (bars == null || bars.isEmpty()) {
            // As OTAKLineGuessIndex: with no bars the round cannot run, so the screen closes.
            Toast.makeText(this, "网络异常，请重试...", Toast.LENGTH_LONG).show();
            appGlobal.getActManager().popActivity();
            return;
        }
        // Ten guesses, as RaiseFallMessageHandler counts them: the first batch, then one bar and a
        // batch per guess. The round plays the last of the bars the reply holds.
        bars = bars.subList(Math.max(0, bars.size() - batchSize - 10 * (1 + batchSize)), bars.size());
        // With batchSize 5, the slice keeps at most 5 + 10 × 6 = 65 bars. From 100 bars it keeps
        // indices 35 to 99, and 40 bars are all kept.
        for (KlineBar bar : bars) {
            // A time that does not parse as an integer becomes 0 instead of dropping the bar.
            int time = 0;
            try {
                time = Integer.parseInt(bar.getTime());
            } catch (Exception e) {
            }
            candles.add(new CandleEntry(bar.getOpen(), bar.getHigh(), bar.getLow(), bar.getClose(), time));
            // A volume stick gets the up color when its bar closes above its open and the down
            // color otherwise, so a flat bar is colored down.
            int color = getResources().getColor(bar.getOpen() < bar.getClose() ? R.color.color_k_up : R.color.color_k_down);
            maCandles.add(new MaData(bar.getCount(), 0.0, time, color));
        }
        beginTradeDate = bars.get(0).getDate();
        endTradeDate = bars.get(bars.size() - 1).getDate();
        candleChart.setOHLCData(candles);
        candleChart.setGame(true);
        volumeChart.setStickData(maCandles);
        volumeChart.setGame(true);
        // Reveals the first batch before the first draw and before the timer starts.
        appendPendingGuesses();
        candleChart.setGuessList(guessRecords);
        updateChartView(shownCount);
        startTokenSchedule();
    }

    private View.OnClickListener buttonClickListener = new RaiseFallOptionClickListener(this);

    /**
     * The dialog is built once and reused. The message and the confirm button's choice are
     * updated on each call. Touching outside does not close it.
     */
    void showTipDialog(String message, boolean selectRaise) {
        if (tipDialog == null) {
            tipDialog = new Dialog(OTAKLineGuessRaiseFall.this, R.style.FullHeightDialog);
            tipDialog.setContentView(R.layout.dialog_ensure);
            tipDialog.setCanceledOnTouchOutside(false);
            Button btnCancel = (Button) tipDialog.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new RaiseFallExitClickListener(this));
        }

        Button btnEnsure = (Button) tipDialog.findViewById(R.id.btn_ensure);
        btnEnsure.setOnClickListener(new RaiseFallDialogRestartListener(this, selectRaise));

        ((TextView) tipDialog.findViewById(R.id.tip_message)).setText(message);

        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    /**
     * Built once, with its buttons wired and made uncancelable; later calls only refresh its text.
     * The outcome is also kept in resultStatus as 1 or 0 for submitResult.
     */
    private void showResultDialog(boolean winnerType) {
        if (resultDialog == null) {
            resultDialog = new Dialog(OTAKLineGuessRaiseFall.this, R.style.FullHeightDialog);
            resultDialog.setContentView(R.layout.dialog_result);

            Button btnCancel = (Button) resultDialog.findViewById(R.id.btn_cancel);
            Button btnReset = (Button) resultDialog.findViewById(R.id.btn_reset);
            btnCancel.setOnClickListener(new RaiseFallCancelClickListener(this));
            btnReset.setOnClickListener(new RaiseFallResetClickListener(this));
            resultDialog.setCancelable(false);
            resultDialog.setCanceledOnTouchOutside(false);
        }
        TextView tvResult = (TextView) resultDialog.findViewById(R.id.tv_result);
        if (winnerType) {
            tvResult.setText(getString(R.string.result_winning));
            resultStatus = "1";
        } else {
            tvResult.setText(getString(R.string.result_losing));
            resultStatus = "0";
        }
        TextView tvWinning = (TextView) resultDialog.findViewById(R.id.tv_winning);
        TextView tvStockName = (TextView) resultDialog.findViewById(R.id.tv_stockname);
        TextView tvRange = (TextView) resultDialog.findViewById(R.id.tv_range);

        String strCombine = String.format(getString(R.string.stock_time_end), stockName,
                stockCode);
        String strTime = beginTradeDate + "~" + endTradeDate;
        String strRange = String.format(getString(R.string.finished_range), strTime);
        tvStockName.setText(strCombine);
        tvRange.setText(strRange);
        if (!resultDialog.isShowing()) {
            resultDialog.show();
        }
    }

    /**
     * Sends the outcome last set by showResultDialog, along with the current round's stock and
     * date range. isHidden is passed on to RaiseFallRequestCallback.
     */
    void submitResult(boolean isHidden) {
        showLoading();
        GuessChallengeParams params = new GuessChallengeParams();
        params.setResultStatus(resultStatus);
        params.setStockCode(stockCode);
        params.setStockName(stockName);
        params.setBeginTradeDate(beginTradeDate);
        params.setEndTradeDate(endTradeDate);
        long nonce = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestSubmitKLineResult(nonce, params, new RaiseFallRequestCallback(OTAKLineGuessRaiseFall.this, isHidden));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPageView runs initViews, which starts the first round, so the base layout set by
        // super.onCreate must already exist.
        setPageView(getLayoutInflater().inflate(R.layout.game_raisefall_layout, null));
        setupTitleBar(new RaiseFallBackListener(this), new RaiseFallHelpClickListener(this),
                new RaiseFallRanksClickListener(this));

    }

    @Override
    protected void onResume() {
        // Before data arrives, candles is null and nothing happens. Once every bar is revealed,
        // returning to the screen shows the result dialog again.
        if (candles != null && candles.size() > 0) {
            if (shownCount >= candles.size()) {
                showResultDialog(winCount >= 6);
            }
        }
        super.onResume();
    }

    /**
     * 开始令牌倒计时
     */
    public void startTokenSchedule() {
        // Creates the executor only when none is held, so repeated calls do not stack timers.
        // RaiseFallTimerTask runs at once and then one second after each run ends, on a thread
        // made by RaiseFallThreadFactory.
        if (tokenExecutor == null) {
            tokenExecutor = new ScheduledThreadPoolExecutor(1, new RaiseFallThreadFactory(this));
            tokenExecutor.scheduleWithFixedDelay(new RaiseFallTimerTask(this), 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 结束令牌倒计时
     */
    public void endTokenSchedule() {
        // Shuts the executor down but keeps the reference, so startTokenSchedule will not create a
        // new one until makeGuess, finishRound or onDestroy clears it.
        if (tokenExecutor != null) {
            tokenExecutor.shutdownNow();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before the base class pops the activity from the navigator.
        if (tokenExecutor != null) {
            tokenExecutor.shutdownNow();
            tokenExecutor = null;
        }
        super.onDestroy();
    }
}
