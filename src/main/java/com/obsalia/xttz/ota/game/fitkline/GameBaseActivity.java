/*
 * Base activity for the game screens. onCreate installs a shared layout with a title bar and a
 * page area, and registers the activity with the app's navigator; onDestroy pops it again. A
 * subclass inflates its page and passes it to setPageView, which runs the hooks resetState,
 * initViews and initListeners in that order, and then calls setupTitleBar to wire the bar and the
 * current user's portrait. The other methods fill the title area with the top user, the rank and
 * the score lines. Each view is looked up on first use and cached, and rates are colored by their
 * sign.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.market.UserInfo;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.ProgressDialog;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

public class GameBaseActivity extends Activity {

    protected AppGlobal appGlobal;
    private LinearLayout topUserLayout;
    private TextView riseRateView;
    private LinearLayout profitLayout;
    private TextView aliasView;
    private TextView scoreView;
    private TextView myRankView;
    private TextView topScoreView;
    private TextView profitRateView;
    private TextView beansView;
    private ProgressDialog loadingDialog;

    /**
     * Returns the up color for a positive rate, the down color for a negative rate and the neutral
     * color for a rate of exactly zero.
     */
    private int getRateColor(double rate) {
        return (rate > 0) ? getResources().getColor(R.color.game_point_up_color) : ((rate < 0) ? getResources()
                .getColor(R.color.game_point_down_color) : getResources()
                .getColor(R.color.game_point_original_color));
    }

    /**
     * Uses INVISIBLE, so a hidden left button still keeps its space in the bar. The right button
     * is set to GONE instead.
     */
    private void setLeftButtonHidden(boolean isHidden) {
        Button leftButton = getLeftButton();
        if (leftButton != null) {
            if (isHidden) {
                leftButton.setVisibility(View.INVISIBLE);
            } else {
                leftButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setRightButtonGone(boolean isHidden) {
        Button rightButton = getRightButton();
        if (rightButton != null) {
            if (isHidden) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looked up by id on each call, not cached. setLeftButtonHidden and setRightButtonGone do
     * nothing when the id is not found.
     */
    private Button getLeftButton() {
        return (Button) findViewById(R.id.btn_left);
    }

    private Button getRightButton() {
        return (Button) findViewById(R.id.btn_right);
    }

    protected void resetState() {

    }

    /**
     * A null left listener leaves the left button as the layout has it. A null center or right
     * listener removes that button with GONE. Every view here is found by id, so this needs the
     * base layout that onCreate sets.
     */
    protected void setupTitleBar(OnClickListener leftListener, OnClickListener centetListener,
            OnClickListener rightListener) {
        if (leftListener != null) {
            setLeftButtonHidden(false);
            getLeftButton().setOnClickListener(leftListener);
        }
        Button centerView = (Button) findViewById(R.id.center);
        if (centetListener != null) {
            centerView.setOnClickListener(centetListener);
        } else {
            centerView.setVisibility(View.GONE);
        }
        if (rightListener != null) {
            setRightButtonGone(false);
            getRightButton().setOnClickListener(rightListener);
        } else {
            setRightButtonGone(true);
        }
        userPortrait = (CVPortraitView) findViewById(R.id.user_portrait);
        userNameView = (TextView) findViewById(R.id.user_name);

        // The portrait gets the current user's level, the user's id and an image URL made by
        // appending the icon id to a fixed prefix.
        UserProfile userProfile = new UserProfile();
        userProfile.setTopUserLevel(UserFacade.getTopUserLevel());
        userProfile.setUserId(UserFacade.getUserId());
        String userFaceImageUrl = "http://portal.example/images" + UserFacade.getIconid();
        userProfile.setUserImage(userFaceImageUrl);
        userPortrait.setUserData(userProfile);

        userNameView.setText("" + UserFacade.getUserName());
        if (beansView != null) {
            beansView.setText(String.format(getString(R.string.mine_beans), ""
                    + UserFacade.getTotalBeans()));
        }
    }

    /**
     * Removes any page shown before, then stretches the new one to fill the area. The hooks run
     * only after the page is attached. resetState runs first so subclass state is cleared, then
     * initViews finds the page's views. initListeners runs last because in OTAKLineGuessRaiseFall
     * it attaches to buttons found in initViews, which would still be null if it ran earlier.
     */
    protected void setPageView(View pageView) {
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.page_content_layout);
        contentLayout.removeAllViews();
        contentLayout.addView(pageView);
        pageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        resetState();
        initViews(pageView);
        initListeners();
    }

    /**
     * Makes the top-user row visible and fills it. The score is formatted to two decimals with a
     * percent sign, so 3.456 shows as 3.46% inside the kline_result_rise text.
     */
    protected void showTopUser(UserInfo topUser) {
        topUserLayout = (LinearLayout) findViewById(R.id.top_user_layout);
        topUserLayout.setVisibility(View.VISIBLE);
        if (topUserPortrait == null) {
            topUserPortrait = (CVPortraitView) findViewById(R.id.top_user_portrait);
        }
        UserProfile topUserProfile = new UserProfile();
        topUserProfile.setTopUserLevel(topUser.getTopUserLevel());
        topUserProfile.setUserId(topUser.getUserId());
        topUserProfile.setUserImage("http://portal.example/images" + topUser.getIconId());
        topUserPortrait.setUserData(topUserProfile);
        if (aliasView == null) {
            aliasView = (TextView) findViewById(R.id.top_user_alias);
        }
        aliasView.setText("" + topUser.getUserAlias());
        if (scoreView == null) {
            scoreView = (TextView) findViewById(R.id.top_user_score);
        }
        scoreView.setText(String.format(getString(R.string.kline_result_rise),
                String.format("%.2f%%", topUser.getScore())));
    }

    protected void initListeners() {

    }

    protected void initViews(View pageView) {

    }

    /**
     * Creates the dialog on first use and reuses it after that. hideLoading does nothing if the
     * dialog was never created.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(GameBaseActivity.this, R.style.NoDimFullHeightDialog);
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The base layout must be set before setPageView or setupTitleBar, which find their views
     * inside it. The navigator singleton is stored on the application, and this activity is pushed
     * onto it and popped in onDestroy.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_base_layout);
        appGlobal = (AppGlobal) getApplication();
        appGlobal.setActManager(ActivityNavigator.Instance());
        appGlobal.getActManager().pushActivity(this);

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    protected void onDestroy() {
        super.onDestroy();
        appGlobal.getActManager().popActivity(this);
    }

    protected void onResume() {
        super.onResume();
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * A rank of 0 shows -- instead of a number. The color span starts at index 5, just past the
     * five-character prefix, so only the value is colored. For rank 12 the text is seven
     * characters long and the span 5 to 7 covers only 12.
     */
    public void updateMyRank(long userRank) {
        if (myRankView == null) {
            myRankView = (TextView) findViewById(R.id.my_rank);
        }
        myRankView.setVisibility(View.VISIBLE);
        String rankNo = null;
        if (userRank == 0) {
            rankNo = "我的排名：--";
        } else {
            rankNo = String.format("我的排名：%d", userRank);

        }
        SpannableStringBuilder riseBuilder = new SpannableStringBuilder(rankNo);
        riseBuilder.setSpan(new ForegroundColorSpan(getResources()
                .getColor(R.color.game_point_up_color)), 5, rankNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        myRankView.setText(riseBuilder);

    }

    CVPortraitView userPortrait = null;
    CVPortraitView topUserPortrait = null;
    private TextView userNameView;

    /**
     * Looks up the four title views on the first call. With isPersonalHistoryRank, each of the
     * three values goes into its own view and profitLayout is shown. Otherwise profit and top
     * score share riseRateView and profitLayout is hidden. Each value is formatted as a
     * two-decimal percent and colored by getRateColor from the sixth character to the end of its
     * text.
     */
    public void updateTitleUserInfo(double highRise, boolean isPersonalHistoryRank,
            double userProfit, double topScore) {
        if (riseRateView == null) {
            riseRateView = (TextView) findViewById(R.id.rise_rate);
        }
        if (profitLayout == null) {
            profitLayout = (LinearLayout) findViewById(R.id.tv_profit);
        }
        if (topScoreView == null) {
            topScoreView = (TextView) findViewById(R.id.tv_top_profit);
        }
        if (profitRateView == null) {
            profitRateView = (TextView) findViewById(R.id.tv_profit_score);
        }
        if (isPersonalHistoryRank) {
            String resultCalcRise = String.format(getResources().getString(R.string.kline_result_rise),
                    String.format("%.2f%%", highRise));
            SpannableStringBuilder riseBuilder = new SpannableStringBuilder(resultCalcRise);
            riseBuilder.setSpan(new ForegroundColorSpan(getRateColor(highRise)), 5, resultCalcRise
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            riseRateView.setText(riseBuilder);
            profitLayout.setVisibility(View.VISIBLE);
            String resultCalcProfit = String.format(getResources().getString(R.string.kline_result_profit),
                    String.format("%.2f%%", userProfit));
            SpannableStringBuilder profitBuilder = new SpannableStringBuilder(resultCalcProfit);
            profitBuilder.setSpan(new ForegroundColorSpan(getRateColor(userProfit)), 5, resultCalcProfit
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            topScoreView.setText(profitBuilder);
            String resultTimes = String.format(getResources().getString(R.string.kline_result_top_score),String.format("%.2f%%", topScore));
            SpannableStringBuilder topScoreBuilder = new SpannableStringBuilder(resultTimes);
            topScoreBuilder.setSpan(new ForegroundColorSpan(getRateColor(topScore)), 5, resultTimes
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            profitRateView.setText(topScoreBuilder);
        } else {
            String resultCalcProfit = String.format(getResources().getString(R.string.kline_result_profit),
                    String.format("%.2f%%", userProfit));
            String resultTimes = String.format(getResources().getString(R.string.kline_result_top_score),
                    String.format("%.2f%%", topScore));
            // The two texts are joined by two spaces, so the second span starts at the first
            // text's length plus 2 plus 5. A 12-character profit text puts it at 19, and it ends
            // at 14 plus the length of the top score text.
            String resultTotal = resultCalcProfit + "  " + resultTimes;
            SpannableStringBuilder builder = new SpannableStringBuilder(resultTotal);
            builder.setSpan(new ForegroundColorSpan(getRateColor(userProfit)), 5, resultCalcProfit
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getRateColor(topScore)), resultCalcProfit
                    .length() + 2 + 5, resultCalcProfit.length() + 2 + resultTimes.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            riseRateView.setText(builder);
            profitLayout.setVisibility(View.GONE);
        }

    }
}
