/*
 * Handles the user-search reply, closing the progress dialog on either outcome. A failure shows
 * the server's message in a long toast, or a fixed retry prompt when that message is null or
 * empty. A success takes the result list from ResponseAccessor and refreshes the list view.
 */
package com.obsalia.xttz.ota.friend;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.search.response.SearchUserResponse;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

class SearchResultCallback implements RequestListener {
    final OTASearchFriend owner;

    SearchResultCallback(OTASearchFriend arg0) {
        owner = arg0;
    }

    @Override
    public void requestFaield(long responseId, int errorCode, String errorText) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(owner, errorText == null || "".equals(errorText) ? "查询失败，请重试..." : errorText, 1).show();
    }

    @Override
    public void requestSuccess(long responseId) {
        DialogHelper.Instance().hideProgressDialog();
        SearchUserResponse searchUserResponseInfo = ResponseAccessor.getSearchUserResponseInfo();
        // The adapter reads this field directly, so assigning it here is enough for the refresh to
        // show the new rows.
        owner.searchResults = searchUserResponseInfo.getSearchUserInfoList();
        owner.resultAdapter.notifyDataSetChanged();
    }
}
