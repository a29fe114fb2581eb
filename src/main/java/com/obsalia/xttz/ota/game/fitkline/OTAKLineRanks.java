/*
 * Ranking screen with three lists that a tab group switches between. onCreate builds the page,
 * whose initViews selects the first tab, and sets up the title bar. Then, when a user id is known,
 * it requests that user's history totals through RanksRequestCallback, passing the same nonce to
 * the request and the callback. onHistoryTotalLoaded is where those totals reach UserProfile and
 * the title line.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.UserQueryParams;
import com.obsalia.xttz.market.GameStats;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.UserProfile;
import com.obsalia.xttz.view.kline.CVKlineHighRateList;
import com.obsalia.xttz.view.kline.CVKlineRateList;
import com.obsalia.xttz.view.kline.CVKlineRatePkList;

import java.util.Calendar;

public class OTAKLineRanks extends GameBaseActivity {

    CVKlineHighRateList highRateList = null;
    CVKlineRateList rateList = null;
    CVKlineRatePkList ratePkList = null;
    private RadioGroup rankTabGroup = null;
    private RadioButton highRateTab = null;
    private RadioButton rateTab = null;
    private RadioButton pkTab = null;

    boolean highRateLoaded = false;
    boolean rateLoaded = false;
    boolean pkLoaded = false;

    /**
     * Only the isHidden=true path copies the stats into UserProfile and refreshes the title. With
     * false nothing changes.
     */
    void onHistoryTotalLoaded(boolean isHidden) {
        if (isHidden) {
            GameStats gameStats = ResponseAccessor.getSpecifiedUserAllGanmeResponseInfo();
            UserProfile.instance().setGameTotalProfit(gameStats.getRiseSum());
            UserProfile.instance().setGameTotalTimes(gameStats.getTotalCount());
            UserProfile.instance().setTopScore(gameStats.getTopScore());
            // Passes 0 as highRise and false for isPersonalHistoryRank, so updateTitleUserInfo
            // takes its combined single-line branch.
            updateTitleUserInfo(0, false, UserProfile.instance().getTopScore(), UserProfile.instance()
                    .getGameProfitRate());
        }
    }

    private void requestHistoryTotal() {
        long userid = UserFacade.getUserId();
        // A user id of 0 means no request is sent and no loading dialog is shown.
        if (0 != userid) {
            showLoading();
            UserQueryParams params = new UserQueryParams();
            params.setUserid(userid);
            long nonce = Calendar.getInstance().getTimeInMillis();
            ApiRequests.requestGetUserHistoryTotalResult(nonce, params, new RanksRequestCallback(
                    OTAKLineRanks.this, nonce));
        } else {
            onHistoryTotalLoaded(false);
        }
    }

    @Override
    protected void resetState() {
        super.resetState();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews(View pageView) {
        super.initViews(pageView);
        highRateList = (CVKlineHighRateList) pageView.findViewById(R.id.kline_high_rate_list);
        rateList = (CVKlineRateList) pageView.findViewById(R.id.kline_rate_list);
        ratePkList = (CVKlineRatePkList) pageView.findViewById(R.id.kline_rate_pk_list);

        rankTabGroup = (RadioGroup) pageView.findViewById(R.id.tab_bar);
        // The listener is set before check, so the initial selection of radio0 already reaches
        // RanksTabCheckListener.
        rankTabGroup.setOnCheckedChangeListener(new RanksTabCheckListener(this));
        rankTabGroup.check(R.id.radio0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is attached first and the title bar second. The request goes last, once every
        // view it may update exists.
        setPageView(getLayoutInflater().inflate(R.layout.game_ranks_layout, null));
        setupTitleBar(new RanksBackClickListener(this), null, null);
        requestHistoryTotal();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
