/*
 * Fragment showing the user's profile view inside a pull-to-refresh container, with a settings
 * button in the title bar that opens OTASetting. While its view exists it listens for topic
 * events. New_Message_Notify calls refreshRedPotStatus on the user view, and Refresh_Money_Count
 * calls refreshMoneyCount. A header pull posts a HeaderRefreshRunnable after one second, and each
 * resume refreshes the user info.
 */
package com.obsalia.xttz.ota.tab4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.BaseFragment;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.view.pulllist.OnHeaderRefreshListener;
import com.obsalia.xttz.view.pulllist.PullToRefreshView;
import com.obsalia.xttz.view.user.CVMe;

public class AnswerFragment extends BaseFragment implements TopicObserver, OnHeaderRefreshListener {
    PullToRefreshView refreshView;
    CVMe userView;

    @Override
    protected void onContentReady() {
        super.onContentReady();
    }

    @Override
    protected void onBindContent(View view) {
        // Registered here and removed in onDestroyView, so topic events only reach this fragment
        // while its view exists.
        MessageNotifier.Instance().registerTopicObserver(this);

        refreshView = (PullToRefreshView) view.findViewById(R.id.tab4_pullrefresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        // No footer listener is set, so only header pulls are reported to this fragment.
        refreshView.setOnFooterRefreshListener(null);

        userView = (CVMe) view.findViewById(R.id.pme_me);
        super.onBindContent(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and handed to attachContent. The method still
        // returns the base class's view, not this layout.
        View content = inflater.inflate(R.layout.fm_answer, null);
        attachContent(content);
        showTwoButtons(
                getResources().getString(R.string.str_title_setting), -1, null,
                R.drawable.selector_setting, new SettingClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        MessageNotifier.Instance().removeTopicObserver(this);
        super.onDestroyView();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view, int toLoadingMs, int toToastMs) {
        // The timing arguments from the pull view are ignored, and the work is posted on the
        // refresh view with a fixed one-second delay.
        refreshView.postDelayed(new HeaderRefreshRunnable(this), 1000L);
    }

    ///当fragment重新显示时，刷新用户信息
    @Override
    public void onResume() {
        // userView is only assigned in onBindContent, so it can still be null if resume runs
        // before the content is bound.
        if (userView != null) {
            userView.refreshUserInfo();
        }
        super.onResume();
    }

    @Override
    public void onTopicTrigger(TopicEvent event) {
        // Trigger IDs other than these two fall through the switch and are ignored.
        switch (event.getTriggerID()) {
            case New_Message_Notify:
                if (userView != null) {
                    userView.refreshRedPotStatus();
                }
                break;
            case Refresh_Money_Count:
                if (userView != null) {
                    userView.refreshMoneyCount();
                }
                break;
        }
    }
}
