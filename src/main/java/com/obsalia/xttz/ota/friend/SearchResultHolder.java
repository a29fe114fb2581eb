/*
 * Caches one search row's views so SearchResultAdapter.getView can skip findViewById when it
 * recycles a row.
 */
package com.obsalia.xttz.ota.friend;

import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

final class SearchResultHolder {
    CVPortraitView portrait;
    TextView nameText;
    TextView levelText;
    Button followButton;
    Button unfollowButton;
}
