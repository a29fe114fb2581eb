/*
 * Shows up to four discovery users in a row plus a refresh control. setData stores the item,
 * copies its user list and builds the layout; refresh calls loadRandomUsers, which disables the
 * control until RandomUserCallback replaces users and calls refreshItems.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.home.response.DiscoveryItem;
import com.obsalia.xttz.home.response.DiscoveryUser;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;

import java.util.Calendar;
import java.util.List;

public class RandomUserListView extends RelativeLayout {
	
	private DiscoveryItem item;
	
	Context context = null;
	
	private LinearLayout userContainer;
	
	private int itemWidth;
	
	List<DiscoveryUser> users;
	
	RelativeLayout refreshLayout;
	
	TextView refreshText;
	
	public RandomUserListView(Context context) {
		super(context);
		
		this.context = context;
		
		// Each item is a quarter of the screen width, e.g. 1080 / 4 = 270 pixels, so four items
		// fill one row.
		itemWidth = AppGlobal.getInstance().getScreenWidth() / 4;
	}
	
	private void initView(){
		this.setBackgroundColor(Color.WHITE);
		
		LayoutInflater.from(context).inflate(R.layout.ota_tab1_random_user_list_layout, this, true);
		
		userContainer = (LinearLayout)findViewById(R.id.tab1_random_user_layout);
		refreshLayout = (RelativeLayout)findViewById(R.id.refresh_layout);
		refreshText   = (TextView)findViewById(R.id.refresh_text);
		
		refreshLayout.setOnClickListener(new RefreshClickListener(this));
		
		refreshItems();
	}
	
	final void refreshItems(){
		// With no item nothing is drawn, even if users has been replaced by a refresh.
		if(item == null){
			//do nothing
		}else{
			userContainer.removeAllViews();
			
			// Stops at four entries or at the end of the list, whichever comes first; index i is
			// handed to the click listener.
			for(int i = 0; i < users.size() && i < 4; i++){
				UserItemView uiv = new UserItemView(context, users.get(i));
				uiv.setOnClickListener(new UserItemClickListener(this, i));
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
				RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(lp);								
				userContainer.addView(uiv, rp);
			}
		}
	}
	
	final void loadRandomUsers(){
		// Disabling the control blocks repeat requests until the callback re-enables it.
		refreshLayout.setEnabled(false);
		refreshText.setText("加载中");
		
		ApiRequests.requestQueryRandomUser(Calendar.getInstance().getTimeInMillis(), new RandomUserCallback(this));
	}

	public void setData(DiscoveryItem item) {
		this.item = item;
		
		if(this.item != null){
			users = item.getUserList();
		}
		
		initView();
	}

}
