/*
 * Shows another user's profile, chosen by the userId extra of the launching intent. onCreate
 * registers for topic events, inflates the layout and sets a placeholder title; onContentReady
 * binds the views and starts the net-value history query, and onAfterContentSet wires one click
 * listener onto views bound there, so it needs them bound first. requestUserInfo sends the info
 * request, and fillUserInfo reads the cached response from ResponseAccessor to fill the header,
 * title, follow button and first moment. addFollow and cancelFollow change whether the signed-in
 * user follows this profile.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalia.xttz.follow.params.FollowParams;
import com.obsalia.xttz.gameuser.params.GameUserInfoParams;
import com.obsalia.xttz.gameuser.response.GameUserInfoResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.netvalue.params.UserIdParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.charts.CVPersonNetValue;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.Calendar;
import java.util.List;

public class OTAOtherPerson extends BaseActivity implements TopicObserver {
    private CVPortraitView portraitView = null;
    CVPersonNetValue netValueChart;
    /**
     * Profile being shown; stays 0 when the intent has no userId extra.
     */
    long userId = 0;
    int topUserLevel = 0;
    String userAlias = null;
    /**
     * First entry of the response's moments list, set only when that list is not empty.
     */
    Moments currentMoment;
    /**
     * Copied from the response, and reset to 0 by a SUB_RESULT topic whose first long parameter is
     * 0.
     */
    int permissionAmount = 0;

    private TextView signatureText;
    private TextView levelText;
    private TextView beansText;
    private TextView subscribeCountText;

    private RelativeLayout momentContainer;
    private RelativeLayout momentLayout;
    private RelativeLayout momentClickArea;
    private TextView noMomentHint;
    private TextView momentTimeText;
    private TextView momentContentText;
    private GridLayout imageGrid;

    private LinearLayout actionLayout;
    private LinearLayout followLayout;
    private LinearLayout chatLayout;

    /**
     * One listener instance serves the moment area, its container and the action, follow and chat
     * layouts.
     */
    View.OnClickListener clickListener = new OtherPersonClickListener(this);

    /**
     * Every title set here carries a back handler that pops this activity.
     */
    private void setTitleText(String title) {
        setTitleAndButtonsWithBackground(title, new OtherPersonBackListener(this), null, 0);
    }

    /**
     * Asks for this profile's info, stamped with the current time in milliseconds, and hands the
     * reply to OtherPersonInfoCallback.
     */
    final void requestUserInfo() {
        GameUserInfoParams params = new GameUserInfoParams();
        params.setId(userId);

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestGetUserInfo(currentTimeMillis, params, new OtherPersonInfoCallback(this));
    }

    final void fillUserInfo() {
        GameUserInfoResponse response = ResponseAccessor.getUserInfoResponse();
        // Without a cached response the screen cannot be filled, so it toasts a failure and pops
        // itself.
        if (response == null) {
            Toast.makeText(this, "查询用户信息失败...", Toast.LENGTH_LONG).show();
            app.getActManager().popActivity();
        } else {
            UserProfile profile = new UserProfile();
            profile.setTopUserLevel(response.getTopUserLevel());
            profile.setUserId(userId);
            // The image address is a fixed base string with the icon id appended directly.
            profile.setUserImage("http://static.example/images" + response.getIconID());
            portraitView.setUserData(profile);
            signatureText.setText(response.getSignature() == null ? "" : response.getSignature());
            topUserLevel = response.getTopUserLevel();
            levelText.setText("Lv." + response.getLevel());
            beansText.setText("金币" + response.getTotalBeans());
            // The count goes in front of a fixed suffix, e.g. 12 becomes 12 followed by that
            // suffix.
            subscribeCountText.setText(String.format("%s订阅", response.getSubCount()));

            userAlias = response.getUserAlias();
            // Replaces the placeholder title set in onCreate with the alias.
            setTitleText(userAlias);
            permissionAmount = response.getPermissionAmount();

            // Fans and No_Attention show the follow button, Friend and Has_Attention the unfollow
            // button; a value outside these four sets no right button here.
            switch (response.getFollowType()) {
                case Fans:
                case No_Attention:
                    showFollowButton();
                    break;
                case Friend:
                case Has_Attention:
                    showUnfollowButton();
                    break;
            }

            List<Moments> moments = response.getMomentsList();
            // Only the first moment is shown; the hint is hidden and the moment area enabled for
            // clicks.
            if (moments != null && moments.size() > 0) {
                currentMoment = moments.get(0);
                noMomentHint.setVisibility(View.GONE);
                momentContainer.setVisibility(View.VISIBLE);
                momentLayout.setVisibility(View.VISIBLE);
                momentClickArea.setEnabled(true);

                momentTimeText.setText(TimeFormatUtils.formatReleaseTime(currentMoment.getTime()));
                String stockName = currentMoment.getStockName();
                // The stock name is wrapped in hashes before the message, e.g. ABC and hello give
                // #ABC#hello; with no stock name only the message shows.
                momentContentText.setText((stockName == null ? "" : "#" + stockName + "#") + currentMoment.getMsg());

                if (currentMoment.getImages() == null || "".equals(currentMoment.getImages())) {
                    imageGrid.setVisibility(View.GONE);
                } else {
                    imageGrid.setVisibility(View.VISIBLE);
                    // Images come as a comma-separated list; the grid is cleared before adding so
                    // a second fill does not keep the old images.
                    String[] urls = currentMoment.getImages().split(",");
                    imageGrid.removeAllViews();
                    for (int i = 0; i < urls.length; ++i) {
                        ImageView imageView = new ImageView(this);
                        GridLayout.LayoutParams layoutParams;
                        if (urls.length == 1) {
                            // a single image fills the whole grid
                            layoutParams = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0));
                            layoutParams.width = GridLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = GridLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.setGravity(Gravity.FILL);
                        } else {
                            // Two columns: image i goes to row i/2, column i%2 at 39dp square,
                            // e.g. i=3 lands at row 1, column 1. Left margin is i%2 dp and top
                            // margin i/2 dp, so i=4 sits at row 2, column 0 with a 2dp top margin.
                            layoutParams = new GridLayout.LayoutParams(GridLayout.spec(i / 2), GridLayout.spec(i % 2));
                            layoutParams.width = app.dp2px(39);
                            layoutParams.height = app.dp2px(39);
                            layoutParams.setMargins(app.dp2px(i % 2), app.dp2px(i / 2), 0, 0);
                        }
                        imageGrid.addView(imageView, layoutParams);
                        RequestHelper.getImage("http://img.example/", "@100w_100h_1e_1c", urls[i], UserFacade.getUserId(), imageView, 0x7f020080, 0x7f020080, null);
                    }
                }
            } else {
                // With no moments the click area is disabled and the moment views are made
                // INVISIBLE, which keeps their space in the layout, while the hint shows.
                momentClickArea.setEnabled(false);
                noMomentHint.setVisibility(View.VISIBLE);
                momentContainer.setVisibility(View.INVISIBLE);
                momentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    final void showFollowButton() {
        setRightButton(0x7f020275, new OtherPersonDetailClickListener(this));
    }

    final void showUnfollowButton() {
        setRightButton(0x7f02027c, new OtherPersonActionClickListener(this));
    }

    /**
     * The follower is the signed-in user from UserFacade and the followed user is this profile;
     * the reply goes to OtherPersonHeadCallback.
     */
    final void addFollow() {
        FollowParams params = new FollowParams();
        params.setUserid(UserFacade.getUserId());
        params.setFollowuserid(userId);

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestAddFollowUser(currentTimeMillis, params, new OtherPersonHeadCallback(this));
    }

    /**
     * Same parameters as addFollow, sent as a delete request answered by OtherPersonGroupCallback.
     */
    final void cancelFollow() {
        FollowParams params = new FollowParams();
        params.setUserid(UserFacade.getUserId());
        params.setFollowuserid(userId);

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        ApiRequests.requestDelFollowUser(currentTimeMillis, params, new OtherPersonGroupCallback(this));
    }

    private void queryNetValueHistory() {
        // Shows the progress dialog, then requests userId's net-value history stamped with the
        // current time.
        DialogHelper.Instance().showProgressDialog();

        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        OtherPersonNetValueCallback callback = new OtherPersonNetValueCallback(this);

        UserIdParams params = new UserIdParams();
        params.setUserId(userId);
        ApiRequests.requestQueryNetValueHistoryInfo(currentTimeMillis, params, callback);
    }

    @Override
    protected void onContentReady(View view) {
        super.onContentReady(view);
        // Views come from the inflated content view, all but momentContainer, which is looked up
        // on the activity itself.
        portraitView = (CVPortraitView)view.findViewById(0x7f0a01a6);
        netValueChart = (CVPersonNetValue)view.findViewById(0x7f0a02b0);
        signatureText = (TextView)view.findViewById(0x7f0a02ab);
        levelText = (TextView)view.findViewById(0x7f0a02aa);
        beansText = (TextView)view.findViewById(0x7f0a01bb);
        momentTimeText = (TextView)view.findViewById(0x7f0a00ff);
        noMomentHint = (TextView)view.findViewById(0x7f0a02b3);
        subscribeCountText = (TextView)view.findViewById(0x7f0a02af);
        momentLayout = (RelativeLayout)view.findViewById(0x7f0a02b4);
        imageGrid = (GridLayout)view.findViewById(0x7f0a0133);
        momentContentText = (TextView)view.findViewById(0x7f0a012f);
        momentClickArea = (RelativeLayout)view.findViewById(0x7f0a02b1);
        actionLayout = (LinearLayout)view.findViewById(0x7f0a02ae);
        followLayout = (LinearLayout)view.findViewById(0x7f0a02ac);
        chatLayout = (LinearLayout)view.findViewById(0x7f0a02ad);
        momentContainer = (RelativeLayout)this.findViewById(0x7f0a00f6);

        queryNetValueHistory();
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
        momentClickArea.setOnClickListener(clickListener);
        // Disabled until fillUserInfo finds at least one moment.
        momentClickArea.setEnabled(false);
        actionLayout.setOnClickListener(clickListener);
        followLayout.setOnClickListener(clickListener);
        chatLayout.setOnClickListener(clickListener);
        momentContainer.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, pairing the observer's lifetime with the
        // activity's.
        MessageNotifier.Instance().registerTopicObserver(this);
        Intent intent = getIntent();
        // A missing extra leaves userId at 0, which every later request then uses.
        userId = intent.getLongExtra("userId", 0);
        View v = getLayoutInflater().inflate(0x7f0300d9, null);
        setContentLayoutView(v);
        // Title shows "TA" until the user info arrives and fillUserInfo puts in the alias.
        setTitleText("TA");
    }

    @Override
    protected void onDestroy() {
        MessageNotifier.Instance().removeTopicObserver(this);
        super.onDestroy();
    }

    @Override
    public void onTopicTrigger(TopicEvent e) {
        // Only a SUB_RESULT event with a zero first long parameter resets permissionAmount; all
        // other events are ignored.
        if (e.getTriggerID() == TopicTrigger.SUB_RESULT) {
            long lParam1 = e.getlParam1();
            if (lParam1 == 0) {
                permissionAmount = 0;
            }
        }
    }
}
