/*
 * Pushes loaded relation counts into OTAFriend's tab bar, but only when otherFriendFlag is 0,
 * meaning the signed-in user's own lists are shown.
 */
package com.obsalia.xttz.ota.friend;

class FriendCountCallback implements DataCallback {
    final OTAFriend owner;

    FriendCountCallback(OTAFriend ota) {
        owner = ota;
    }

    @Override
    public void onSuccess(int fans, int attention, int friend) {
         if (owner.otherFriendFlag == 0) {
             // Counts in tab order: friends, attention, fans
             int[] num = { friend, attention, fans };
             owner.tabBar.setNum(num);
         }
    }
}
