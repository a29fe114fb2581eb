/*
 * Shows three swipeable pages of mutual friends, followed users and fans. They belong to the
 * signed-in user, or to the user named by the userId extra when the intent's otherFriendFlag is 1.
 * OTAFriendTabListener and OTAFriendScrollListener keep the tab bar and scroll layout in step, and
 * both end in loadData. loadData asks the matching page to fetch its data and hands it a
 * FriendCountCallback for the tab counts. In the own view, a fans badge is shown while
 * MessageNotifier reports new fans, and it is rechecked on new-message topic events.
 */
package com.obsalia.xttz.ota.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicObserver;
import com.obsalia.xttz.notify.TopicTrigger;
import com.obsalia.xttz.ota.BaseActivity;
import com.obsalia.xttz.ota.friend.view.CVFriendAttentionList;
import com.obsalia.xttz.ota.friend.view.CVFriendEachOtherList;
import com.obsalia.xttz.ota.friend.view.CVFriendMyFansList;
import com.obsalia.xttz.view.CVScrollLayout;
import com.obsalia.xttz.view.CVScrollerTabBar;

public class OTAFriend extends BaseActivity implements TopicObserver {
    /**
     * Package-visible, like scrollLayout, tabTitles and currentTab, so the listener classes can
     * drive them directly.
     */
    CVScrollerTabBar tabBar;
    CVScrollLayout scrollLayout;

    private CVFriendEachOtherList eachOtherList;
    private CVFriendAttentionList attentionList;
    private CVFriendMyFansList fansList;

    String[] tabTitles = null;

    /**
     * Index of the page the scroll listener last settled on; it starts at 0, matching the first
     * loadData(0).
     */
    int currentTab;
    /**
     * 1 when another user's lists are shown; the tab counts and the fans badge are only used when
     * it is 0.
     */
    int otherFriendFlag = 0;

    private long userId = 0;

    private ImageView fansBadge;

    /**
     * Maps 0, 1 and 2 to the friends, attention and fans pages; any other index does nothing.
     * Opening the fans page also clears the notifier's new-fans flag, but the badge itself only
     * changes on the next refreshFansBadge call.
     */
    void loadData(int position) {
        FriendCountCallback callback = new FriendCountCallback(this);

        switch (position) {
        case 0:
            eachOtherList.requestData(userId, callback);
            break;
        case 1:
            attentionList.requestData(userId, callback);
            break;
        case 2:
            fansList.requestData(userId, callback);
            MessageNotifier.Instance().setShowFans(false);
            break;
        default:
            break;
        }
    }

    private void refreshFansBadge() {
        // The badge is only found in onContentReady, so a topic event that arrives earlier must
        // not touch it.
        if (fansBadge == null) {
            return;
        }
        if (MessageNotifier.Instance().isShowFans() && otherFriendFlag == 0) {
            fansBadge.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            fansBadge.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onContentReady(View view) {
        tabBar = (CVScrollerTabBar) view.findViewById(R.id.frindlist_scroller_tab_bar);
        tabBar.setData(tabTitles);

        fansBadge = (ImageView) view.findViewById(R.id.fans_dot);

        scrollLayout = (CVScrollLayout) findViewById(R.id.frindlist_scroll_layout);

        eachOtherList = (CVFriendEachOtherList) findViewById(R.id.frindlist_each_other);
        attentionList = (CVFriendAttentionList) findViewById(R.id.frindlist_attention_list);
        fansList = (CVFriendMyFansList) findViewById(R.id.frindlist_fans_list);

        tabBar.setOnItemChangeListener(new OTAFriendTabListener(this));
        scrollLayout.setOnScrollStatusListener(new OTAFriendScrollListener(this));

        // Runs after both listeners are attached, so the first page loads even though no tab
        // change has occurred.
        loadData(0);

        refreshFansBadge();

        super.onContentReady(view);
    }

    @Override
    protected void onBeforeContentSet() {
        super.onBeforeContentSet();
    }

    @Override
    protected void onAfterContentSet() {
        super.onAfterContentSet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        otherFriendFlag = this.getIntent().getIntExtra("otherFriendFlag", 0);
        userId = this.getIntent().getLongExtra("userId", 0);
        String title = null;
        // Only the titles depend on the flag; the same three pages are used in both cases.
        if (otherFriendFlag == 1) {
            title = this.getResources().getString(R.string.user_other_info_title);
            tabTitles = new String[] { "互粉好友", "TA的关注", "TA的粉丝" };
        } else {
            title = this.getResources().getString(R.string.friendlist_title);
            tabTitles = new String[] { "互粉好友", "我的关注", "我的粉丝" };
        }
        View content = this.getLayoutInflater().inflate(R.layout.frindlist_layout, null);

        this.setContentLayoutView(content);
        // Another user's view gets only a back button; the own view gets a close button plus a
        // search button that opens OTASearchFriend.
        if (otherFriendFlag == 1) {
            this.setTitleAndButtons(title, new OTAFriendBackListener(this), null);
        } else
            this.setTitleAndButtonsWithBackground(title, new OTAFriendCloseListener(this), new OTAFriendSearchListener(this),
                    R.drawable.search_normal);
    }

    @Override
    public void onTopicTrigger(TopicEvent event) {
        // Only new-message notifications are handled; every other topic is ignored.
        if (event.getTriggerID() == TopicTrigger.New_Message_Notify) {
            this.refreshFansBadge();
            return;
        }
    }
}
