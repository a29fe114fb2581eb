/*
 * Handles the reply to an unfollow request sent by OTASearchFriend.removeFollow, closing the
 * progress dialog on either outcome. A failure shows nothing further. A success updates the row's
 * relation locally.
 */
package com.obsalia.xttz.ota.friend;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.RelationType;
import com.obsalia.xttz.view.DialogHelper;

class UnfollowCallback implements RequestListener {
    final OTASearchFriend owner;
    final int position;

    UnfollowCallback(OTASearchFriend arg0, int arg1) {
        owner = arg0;
        position = arg1;
    }

    @Override
    public void requestFaield(long responseId, int errorCode, String errorText) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long responseId) {
        DialogHelper.Instance().hideProgressDialog();
        // This undoes a follow: a friend falls back to a fan, and someone followed becomes a
        // stranger. The refresh then brings back the follow button; other states are left as they
        // are.
        switch (owner.searchResults.get(position).getFollow()) {
        case Friend:
            owner.searchResults.get(position).setFollow(RelationType.Fans);
            break;
        case Has_Attention:
            owner.searchResults.get(position).setFollow(RelationType.No_Attention);
        }
        owner.resultAdapter.notifyDataSetChanged();
    }
}
