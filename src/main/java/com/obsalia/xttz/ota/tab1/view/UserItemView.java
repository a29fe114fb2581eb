/*
 * Builds one user tile for the random-user row: portrait, alias, follower count and a follow
 * badge, all filled once in the constructor from the given DiscoveryUser. A null user leaves the
 * inflated layout unfilled.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.home.response.DiscoveryUser;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

public class UserItemView extends LinearLayout {
	
	private Context context;
	
	private DiscoveryUser user;
	
	private CVPortraitView portrait;
	
	private TextView aliasText; 
	
	private TextView fansText;
	
	private TextView followBadge;
	
	public UserItemView(Context context, DiscoveryUser user) {
		super(context, null);
		this.context = context;
		
		this.user = user;
		
		initView();
	}

	private void initView(){
		super.setOrientation(LinearLayout.VERTICAL);
		
		super.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutInflater.from(context).inflate(R.layout.ui_homechart_card_user_item, this, true);
		
		followBadge = (TextView)findViewById(R.id.discovery_item_follow_badge);
		
		portrait = (CVPortraitView)findViewById(R.id.discovery_item_portrait);
		aliasText = (TextView)findViewById(R.id.discovery_item_alias);
		fansText = (TextView)findViewById(R.id.discovery_item_fans);
		
		if(user != null){			
			// Only an isFollow value of 1 shows the badge; any other value hides it with
			// INVISIBLE, which still keeps its space in the layout.
			if(user.getIsFollow() == 1){
				followBadge.setVisibility(View.VISIBLE);
			}else{
				followBadge.setVisibility(View.INVISIBLE);
			}			
			
			// The portrait takes a UserProfile built from level, id and an image path formed by
			// appending the icon id to a fixed base.
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(user.getTopUserLevel());
			profile.setUserId(user.getUserId());
			profile.setUserImage("http://app.example/images" + user.getIconId());
			
			portrait.setUserData(profile);
			aliasText.setText(user.getUserAlias());
			
			fansText.setText(user.getFollowCount() + "位粉丝");
		}
	}
	
}
