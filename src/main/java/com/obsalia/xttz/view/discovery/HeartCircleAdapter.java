/*
 * Fills each row of the heart-circle list from the items list held by CVHeartCircleList: portrait,
 * alias, date and time headers, a type icon, main and sub text, and an optional coin line. getView
 * inflates the row layout only when no recycled view is given and keeps its child views in a
 * HeartCircleViewHolder stored as the view tag, then rebinds every field on each call. Each bind
 * attaches a new HeartCircleItemClickListener carrying the row position, and that listener reads
 * the same items list when the row is tapped.
 */
package com.obsalia.xttz.view.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.action.model.FriendsDynamicInfo;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class HeartCircleAdapter extends BaseAdapter {

	private LayoutInflater				inflater;
	/**
	 * Shared with HeartCircleItemClickListener. Its items list is read directly on every count,
	 * bind and click, so changes to that list must be followed by a notify on this adapter.
	 */
	final CVHeartCircleList			circleList;

	public HeartCircleAdapter(CVHeartCircleList heartCircleList, Context c) {
		this.circleList = heartCircleList;
		inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		// A null items list counts as empty, so the list shows no rows instead of failing.
		return circleList.items ==  null ? 0 : circleList.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		HeartCircleViewHolder holder = null;

		// A null convertView means there is no row to recycle. Otherwise the holder made on first
		// inflation comes back from the tag, and the view lookups are skipped.
		if (null == convertView) {

			convertView = inflater.inflate(R.layout.view_heart_circle_list_item, null);
			holder = new HeartCircleViewHolder(circleList);
			holder.clickArea = (LinearLayout) convertView.findViewById(R.id.view_heart_circle_list_item_area);
			holder.portraitView = (CVPortraitView) convertView.findViewById(R.id.view_heart_circle_item_portrait_view);
			holder.aliasText = (TextView)convertView.findViewById(R.id.view_heart_circle_list_item_alias);
			holder.dateText = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_date);
			holder.timeText = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_time);
			holder.typeView = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_type);
			holder.mainText = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_main_text);
			holder.subText = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_sub_text);
			holder.coinText = (TextView) convertView.findViewById(R.id.view_heart_circle_list_item_coin);
			holder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.view_heart_circle_list_item_content_layout);
			convertView.setTag(holder);
		} else {
			holder = (HeartCircleViewHolder) convertView.getTag();
		}
		
		if (null != circleList.items){
			final FriendsDynamicInfo heartCircleBean = circleList.items.get(position);
			// A new listener is set on every bind because a recycled row may now show a different
			// position.
			holder.clickArea.setOnClickListener(new HeartCircleItemClickListener(this, position));
			
			// The portrait gets a fresh profile holding only the level, the user id and an image
			// path made by appending the icon id to a fixed prefix.
			UserProfile userData = new UserProfile();
			userData.setTopUserLevel(heartCircleBean.getTopUserLevel());
			userData.setUserId(heartCircleBean.getUserId());
			userData.setUserImage("http://media.example/images" + heartCircleBean.getIconId());
			holder.portraitView.setUserData(userData);
			// 用户ID为1的条目使用另一套颜色和背景
			if(((FriendsDynamicInfo)circleList.items.get(position)).getUserId() == 1){
				// Both branches set the alias colour, the main text colour and the background.
				// Otherwise a recycled row would keep the styling of the row it showed before.
				holder.aliasText.setTextColor(circleList.getResources().getColor(R.color.profit));
				holder.mainText.setTextColor(circleList.getResources().getColor(R.color.main_text_color));
				holder.backgroundLayout.setBackgroundResource(R.drawable.shape_comment_state_myheart_background);
			}else{
				holder.aliasText.setTextColor(circleList.getResources().getColor(R.color.color_bottom_tab_select));
				holder.mainText.setTextColor(circleList.getResources().getColor(R.color.color_bottom_tab_select));
				holder.backgroundLayout.setBackgroundResource(R.drawable.shape_comment_state_background);
			}
			holder.aliasText.setText("" + heartCircleBean.getUserAlias());
			
			if(position != 0){ // 非首条时与上一条比较
				// Days are compared as formatted strings, so the date header appears only when it
				// differs from the previous row's date. For example, if the previous row is at
				// 09:14 and this one is at 09:15 on the same day, the date is hidden and the time
				// is shown.
				String thisItemDay = TimeFormatUtils.transferLongToDate("yyyy年MM月dd日" , heartCircleBean.getTime());
				String frontItemDay = TimeFormatUtils.transferLongToDate("yyyy年MM月dd日" , ((FriendsDynamicInfo)circleList.items.get(position-1)).getTime());
				if(thisItemDay.equals(frontItemDay)){ // 比较
					// 8 is View.GONE and 0 is View.VISIBLE. Each branch sets visibility explicitly
					// so a recycled row does not keep a hidden header.
					holder.dateText.setVisibility(8);
				}else{
					holder.dateText.setVisibility(0);
					holder.dateText.setText("" + TimeFormatUtils.transferLongToDate("yyyy年MM月dd日" , heartCircleBean.getTime()));
				}
				
				// Time is compared on its own, apart from the date. A row at 10:00 the day after a
				// row at 10:00 therefore shows the date but hides the time.
				String releaseTime = TimeFormatUtils.transferLongToDate("HH:mm" , heartCircleBean.getTime()); // 当前这条时间
				String frontTime = TimeFormatUtils.transferLongToDate("HH:mm" , ((FriendsDynamicInfo)circleList.items.get(position-1)).getTime());
				if(releaseTime.equals(frontTime)){ // 比较
					holder.timeText.setVisibility(8);
				}else{
					holder.timeText.setVisibility(0);
					holder.timeText.setText(TimeFormatUtils.transferLongToDate("HH:mm" , heartCircleBean.getTime()) + "");
				}
			}else{
				// The first row has no row before it, so both headers are always shown and filled.
				holder.timeText.setVisibility(0);
				holder.dateText.setVisibility(0);
				holder.dateText.setText(TimeFormatUtils.transferLongToDate("yyyy年MM月dd日" , heartCircleBean.getTime()) + "");
				holder.timeText.setText(TimeFormatUtils.transferLongToDate("HH:mm" , heartCircleBean.getTime()) + "");
			}
			
			
			
			// Any type not listed below falls through to the default icon. The type label text is
			// set afterwards in every case.
			switch (heartCircleBean.getType()) {
			case Fight_KLine:
				holder.typeView.setBackgroundResource(R.drawable.fight_icon);
				break;
			case Market_GUESS:
				holder.typeView.setBackgroundResource(R.drawable.futures_icon);
				break;
			case Leverage:
				holder.typeView.setBackgroundResource(R.drawable.leverage_icon);
				break;
			case Stock_Trade:
				holder.typeView.setBackgroundResource(R.drawable.stock_icon);
				break;
			default:
				holder.typeView.setBackgroundResource(R.drawable.default_icon);
				break;
			}
			
			holder.typeView.setText("" + heartCircleBean.getTypeText());
			// Null texts become empty strings so a recycled row does not keep the old text.
			// Non-null values are turned into strings by joining them to "".
			if(heartCircleBean.getMainText() != null){
				holder.mainText.setText("" + heartCircleBean.getMainText());				
			}else{
				holder.mainText.setText("");
			}
			if(heartCircleBean.getSubText() != null){
				holder.subText.setText("" + heartCircleBean.getSubText());
			}else{
				holder.subText.setText("");
			}
			
			// The coin line is shown only for non-null, non-empty text. Otherwise it is removed
			// from the layout with GONE.
			if((heartCircleBean.getCoinText() != null) && (!"".equals(heartCircleBean.getCoinText()))){
				holder.coinText.setVisibility(View.VISIBLE);
				holder.coinText.setText("" + heartCircleBean.getCoinText());				
			}else{
				holder.coinText.setVisibility(View.GONE);
			}
		}
		return convertView;
	}
}
