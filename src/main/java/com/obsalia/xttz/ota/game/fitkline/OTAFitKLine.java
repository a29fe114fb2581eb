/*
 * Runs the FitKLine game screen: onCreate inflates its layout and builds the title bar with back,
 * help and ranks listeners. initViews binds two buttons and asks the server for the user's game
 * totals. applyGameTotals stores the returned rise sum, total count and top score in the shared
 * UserProfile and redraws the title. onResume redraws the title from UserProfile again.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obsalia.xttz.R;
import com.obsalia.xttz.game.params.UserQueryParams;
import com.obsalia.xttz.market.GameStats;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.UserProfile;

import java.util.Calendar;

public class OTAFitKLine extends GameBaseActivity {
    private View.OnClickListener clickListener = new FitKLineButtonClickListener(this);
    private Button firstButton;
    private Button secondButton;

    /**
     * Receives false when the user id is 0, and then nothing changes; only true reads the stored
     * response and updates UserProfile.
     */
    void applyGameTotals(boolean success) {
        if (success) {
            GameStats specifiedUserAllGanmeResponseInfo = ResponseAccessor.getSpecifiedUserAllGanmeResponseInfo();
            UserProfile.instance().setGameTotalProfit(specifiedUserAllGanmeResponseInfo.getRiseSum());
            UserProfile.instance().setGameTotalTimes(specifiedUserAllGanmeResponseInfo.getTotalCount());
            UserProfile.instance().setTopScore(specifiedUserAllGanmeResponseInfo.getTopScore());
            updateTitleUserInfo(0.0d, false, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
        }
    }

    private void requestGameTotals() {
        long userId = UserFacade.getUserId();
        // An id of 0 skips the request and the loading indicator, so no loading is shown.
        if (0 != userId) {
            showLoading();
            UserQueryParams userQueryParams = new UserQueryParams();
            userQueryParams.setUserid(userId);
            // The current time in milliseconds is both the request id and the value given to
            // FitKLineRequestCallback.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            ApiRequests.requestGetUserHistoryTotalResult(timeInMillis, userQueryParams, new FitKLineRequestCallback(this, timeInMillis));
            return;
        }
        applyGameTotals(false);
    }

    @Override
    protected void resetState() {
        super.resetState();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener serves both buttons; the buttons are assigned in initViews, so it must run
        // first or these calls throw NullPointerException.
        this.firstButton.setOnClickListener(this.clickListener);
        this.secondButton.setOnClickListener(this.clickListener);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        this.firstButton = (Button) view.findViewById(R.id.fk_btn_create_k);
        this.secondButton = (Button) view.findViewById(R.id.fk_btn_wait);
        requestGameTotals();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setPageView(getLayoutInflater().inflate(R.layout.activity_ota_game_fitkline, null));
        setupTitleBar(new FitKLineBackClickListener(this), new FitKLineHelpClickListener(this), new FitKLineRanksClickListener(this));
        // Shows the cached UserProfile values until the totals request returns.
        super.updateTitleUserInfo(0.0d, false, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
    }

    @Override
    protected void onResume() {
        updateTitleUserInfo(0.0d, false, UserProfile.instance().getTopScore(), UserProfile.instance().getGameProfitRate());
        super.onResume();
    }
}
