/*
 * Handles the reply to a follow request sent by OTASearchFriend.addFollow, closing the progress
 * dialog on either outcome. A failure shows a long toast asking the user to retry. A success
 * updates the row's relation locally, without searching again.
 */
package com.obsalia.xttz.ota.friend;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.RelationType;
import com.obsalia.xttz.view.DialogHelper;

class FollowCallback implements RequestListener {
    final OTASearchFriend owner;
    final int position;

    FollowCallback(OTASearchFriend arg0, int arg1) {
        owner = arg0;
        position = arg1;
    }

    @Override
    public void requestFaield(long responseId, int errorCode, String errorText) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(owner, "关注失败，请重试", 1).show();
    }

    @Override
    public void requestSuccess(long responseId) {
        DialogHelper.Instance().hideProgressDialog();
        // Following turns a fan into a mutual friend and a stranger into someone followed. Other
        // states stay as they are, and the refresh then swaps the row to its unfollow button.
        switch (owner.searchResults.get(position).getFollow()) {
        case Fans:
            owner.searchResults.get(position).setFollow(RelationType.Friend);
            break;
        case No_Attention:
            owner.searchResults.get(position).setFollow(RelationType.Has_Attention);
        }
        owner.resultAdapter.notifyDataSetChanged();
    }
}
