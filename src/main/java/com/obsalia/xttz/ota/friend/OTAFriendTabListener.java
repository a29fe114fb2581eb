package com.obsalia.xttz.ota.friend;

import com.obsalia.xttz.view.ItemChangeListener;

/**
 * On a tab tap, scrolls the pages to that index and loads its data; unlike the scroll path, it
 * loads even if the index is unchanged.
 */
class OTAFriendTabListener implements ItemChangeListener {
    final OTAFriend owner;

    OTAFriendTabListener(OTAFriend ota) {
        owner = ota;
    }

    public void onItemChange(int index) {
        owner.scrollLayout.setToScreen(index);
        owner.loadData(index);
    }
}
