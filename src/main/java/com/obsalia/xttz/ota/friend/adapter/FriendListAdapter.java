/*
 * Binds user rows into the header-capable base adapter and sends the follow and unfollow requests
 * those rows trigger. Each bind attaches listeners that hold this adapter and the row position.
 * The follow and unfollow buttons call follow or unfollow, which open a progress dialog and send a
 * request. The callback for that request later hides the dialog, changes the relation at that
 * position and redraws. The items list is shared with these helpers and replaced through setData.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.follow.params.FollowParams;
import com.obsalia.xttz.follow.response.FollowUserInfo;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.Calendar;
import java.util.List;

public class FriendListAdapter extends BaseHeaderAdapter
{
	/**
	 * Package-visible so the callbacks and click listeners can show toasts and start activities
	 * with it.
	 */
	Context context;
	private View itemView;
	
	public FriendListAdapter(Context context)
	{
		super(context);
		this.context = context;
	}
	
	public FriendListAdapter(Context context, View headerView)
	{
		super(context, headerView);
		this.context = context;
		this.itemView = headerView;
	}
	
	
	/**
	 * Assigned only by setData; null counts as zero rows in getMyItemCount.
	 */
	List<FollowUserInfo> items = null;
	
	/**
	 * Reads the target user id from items at position before sending, so items must hold that row
	 * when the button is clicked.
	 */
	final void follow(int position)
	{
		DialogHelper.Instance().showProgressDialog();
		FollowParams params = new FollowParams();
		params.setUserid(UserFacade.getUserId()); 
		params.setFollowuserid(items.get(position).getUserId());
		
		// The current time in milliseconds is passed as the request time, and the callback
		// receives the position to update.
		ApiRequests.requestAddFollowUser(Calendar.getInstance().getTimeInMillis(), params, new AddFollowCallback(this, position));
	}
	
	final void unfollow(int position)
	{
		DialogHelper.Instance().showProgressDialog();
		FollowParams params = new FollowParams();
		params.setUserid(UserFacade.getUserId());
		params.setFollowuserid(items.get(position).getUserId());
		
		ApiRequests.requestDelFollowUser(Calendar.getInstance().getTimeInMillis(), params, new RemoveFollowCallback(this, position));
	}
	
	@Override
	public int getMyItemCount()
	{
		return items == null? 0 : items.size();
	}

	@Override
	public void onBindMyViewHolder(ItemViewHolder itemViewHolder, int position)
	{
		FriendViewHolder viewHolder = (FriendViewHolder) itemViewHolder;
		FollowUserInfo item = items.get(position);
		
		UserProfile profile = new UserProfile();
		profile.setTopUserLevel(item.getTopUserLevel());
		profile.setUserId(item.getUserId());
		// The portrait address is a fixed image base with the item's icon id appended directly.
		profile.setUserImage("http://portrait.example/images" + item.getIconId());
		viewHolder.portrait.setUserData(profile);
		
		viewHolder.nameText.setText(item.getUserAlias());
		viewHolder.levelText.setText("Lv." + item.getLevel());
		
		// Fans and No_Attention show only the follow button, while Friend and Has_Attention show
		// only the unfollow button. A new listener is attached on every bind, so it always carries
		// the position just bound.
		switch (item.getFollow())
		{
			case Fans:
			case No_Attention:
				viewHolder.followButton.setVisibility(View.VISIBLE);
				viewHolder.unfollowButton.setVisibility(View.GONE);
				viewHolder.followButton.setOnClickListener(new FollowClickListener(this, position));
				break;
			case Friend:
			case Has_Attention:
				viewHolder.followButton.setVisibility(View.GONE);
				viewHolder.unfollowButton.setVisibility(View.VISIBLE);
				viewHolder.unfollowButton.setOnClickListener(new UnfollowClickListener(this, position));
				break;
			default:
				break;
		}
		viewHolder.itemView.setOnClickListener(new ProfileClickListener(this, position));
	}
	
	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup,
			int viewtype)
	{
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.friend_list_item, viewGroup, false);
		return new FriendViewHolder(view);
	}
	
	public void setData(List<FollowUserInfo> list)
	{
		// The list reference itself is kept, not copied, so later changes by the caller show up on
		// the next redraw.
		items = list;
		notifyDataSetChanged();
	}
}
