/*
 * Click handler for the follow button; it asks the search activity to follow the user at the row
 * position captured at bind time.
 */
package com.obsalia.xttz.ota.friend;

import android.view.View;

class FollowButtonListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final int position;

    FollowButtonListener(SearchResultAdapter arg0, int arg1) {
        adapter = arg0;
        position = arg1;
    }

    @Override
    public void onClick(View v) {
        this.adapter.owner.addFollow(this.position);
    }
}
