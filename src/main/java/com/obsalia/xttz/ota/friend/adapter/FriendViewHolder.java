/*
 * Looks up the portrait, name, level, follow and unfollow views from the friend_list_item layout
 * once per created row, so that binding can set them without repeated lookups.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.CVPortraitView;

public class FriendViewHolder extends ItemViewHolder
{
	/**
	 * Kept as a public field so the adapter can attach the row-wide profile click listener.
	 */
	public View itemView;
	public CVPortraitView portrait;
	public TextView nameText;
	public TextView levelText;
	public Button followButton;
	public Button unfollowButton;
	
	public FriendViewHolder(View itemView)
	{
		super(itemView);
		this.itemView = itemView;
		portrait = (CVPortraitView) itemView.findViewById(R.id.iv_friend_list_item_portrait);
		nameText = (TextView) itemView.findViewById(R.id.tv_friend_list_item_name);
		levelText = (TextView) itemView.findViewById(R.id.tv_friend_list_item_level);
		followButton = (Button) itemView.findViewById(R.id.btn_friend_list_item_follow);
		unfollowButton = (Button) itemView.findViewById(R.id.btn_friend_list_item_unfollow);
	}
}
