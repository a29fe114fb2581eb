/*
 * Feeds OTASearchFriend's searchResults to the result ListView. The owner's list is read on every
 * call, so a list swapped in by SearchResultCallback appears after notifyDataSetChanged. Rows
 * reuse their views through a SearchResultHolder stored as the view's tag. Each row shows a
 * portrait built from the result, the alias, the level, and either a follow or an unfollow button
 * depending on the relation.
 */
package com.obsalia.xttz.ota.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class SearchResultAdapter extends BaseAdapter {
    final OTASearchFriend owner;

    SearchResultAdapter(OTASearchFriend arg0, Context arg1) {
        owner = arg0;
        inflater = LayoutInflater.from(arg1);
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return owner.searchResults == null ? 0 : owner.searchResults.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return owner.searchResults == null ? null : owner.searchResults.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // Every row reports id 0; rows are identified only by position.
        return 0;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        SearchResultHolder holder;
        // A new row is inflated and its views cached in a holder; a recycled row gets its holder
        // back from the tag.
        if (paramView == null) {
            paramView = inflater.inflate(R.layout.common_search_list_item, null);
            holder = new SearchResultHolder();
            holder.portrait = (CVPortraitView) paramView.findViewById(R.id.common_list_item_portrait);
            holder.nameText = (TextView) paramView.findViewById(R.id.common_list_item_username);
            holder.levelText = (TextView) paramView.findViewById(R.id.common_list_item_level_text);
            holder.followButton = (Button) paramView.findViewById(R.id.common_list_item_follow_button);
            holder.unfollowButton = (Button) paramView.findViewById(R.id.common_list_item_unfollow_button);

            paramView.setTag(holder);
        } else {
            holder = (SearchResultHolder) paramView.getTag();
        }
        long userId = owner.searchResults.get(paramInt).getUserId();
        String iconId = owner.searchResults.get(paramInt).getIconId();

        UserProfile profile = new UserProfile();
        profile.setTopUserLevel(owner.searchResults.get(paramInt).getTopUserLevel());
        profile.setUserId(userId);
        // The portrait image address is a fixed prefix with the icon id appended directly.
        profile.setUserImage("http://cdn.example/images" + iconId);

        holder.portrait.setUserData(profile);

        holder.nameText.setText(owner.searchResults.get(paramInt).getUserAlias() + "");
        // A level of 5 shows as "Lv.5".
        holder.levelText.setText("Lv." + owner.searchResults.get(paramInt).getLevel());

        // Fans and strangers, whom the viewer does not yet follow, get the follow button; friends
        // and users already followed get the unfollow button. The click listener is set anew on
        // each bind with this position, because the row view may be recycled from another
        // position.
        switch (owner.searchResults.get(paramInt).getFollow()) {
        case Fans:
        case No_Attention:
            holder.followButton.setVisibility(View.VISIBLE);
            holder.unfollowButton.setVisibility(View.GONE);
            holder.followButton.setOnClickListener(new FollowButtonListener(this, paramInt));
            break;
        case Friend:
        case Has_Attention:
            holder.unfollowButton.setVisibility(View.VISIBLE);
            holder.followButton.setVisibility(View.GONE);
            holder.unfollowButton.setOnClickListener(new UnfollowButtonListener(this, paramInt));
        }
        return paramView;
    }
}
