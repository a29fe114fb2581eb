/*
 * Keeps the tab bar in step with swipes on the page layout, and loads a page's data only when a
 * swipe settles on a different page.
 */
package com.obsalia.xttz.ota.friend;

import com.obsalia.xttz.view.ScrollListener;

class OTAFriendScrollListener implements ScrollListener {
    final OTAFriend owner;

    OTAFriendScrollListener(OTAFriend ota) {
        owner = ota;
    }

    @Override
    public void onScrollEnd(int index) {
        owner.tabBar.setCurItem(index);

        if (owner.currentTab != index) {
            owner.currentTab = index;
            owner.loadData(index);
        }
    }

    @Override
    public void onScrollStatus(int x) {
        // The tab indicator moves by the scroll offset divided by the tab count; for example, an
        // offset of 900 across 3 tabs gives 300.
        int delx = x / owner.tabTitles.length;
        owner.tabBar.setCurMoveX(delx);
    }
}
