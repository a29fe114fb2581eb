/*
 * Fills rows for CVSubMyManagerList using the same row layout as the renewable subscription list,
 * but read-only. Portrait, alias, level and remaining days are shown, while the profit text is
 * hidden and the renew button removed. Rows are inflated once with their views cached in a
 * SubMyManagerViewHolder tag, and every getView rewrites the fields from list.items at that
 * position.
 */
package com.obsalia.xttz.view.subperson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.subscribelist.response.SubscribeListItem;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class SubMyManagerAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	final CVSubMyManagerList list;
	
	public SubMyManagerAdapter(CVSubMyManagerList list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// Null items means zero rows.
		return null == list.items ? 0 : list.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubMyManagerViewHolder holder = null;
		
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.cv_list_mysubmanager_item, null);
			holder = new SubMyManagerViewHolder(list);
			holder.portrait = (CVPortraitView) convertView.findViewById(R.id.cv_user_image);
			holder.nameText = (TextView) convertView.findViewById(R.id.cv_me_name_textview);
			holder.levelText = (TextView) convertView.findViewById(R.id.cv_me_level_textview);
			holder.profitText = (TextView) convertView.findViewById(R.id.cv_me_profit_textview);
			holder.daysText = (TextView) convertView.findViewById(R.id.cv_me_dayremain_textview);
			holder.renewButton = (Button) convertView.findViewById(R.id.cv_me_renew_button);

			convertView.setTag(holder);
		} else
			holder = (SubMyManagerViewHolder) convertView.getTag();
		
		if (null != list.items) {
			
			SubscribeListItem info = list.items.get(position);
			
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(info.getTopUserLevel());
			profile.setUserId(info.getUserId());
			profile.setUserImage("http://images.example/images" + info.getIconId());
		
			holder.portrait.setUserData(profile);
			holder.nameText.setText(info.getUserAlias());
			holder.levelText.setText("Lv." + info.getLevel());
			// INVISIBLE keeps the profit text's space in the layout, whereas GONE on the renew
			// button frees its space.
			holder.profitText.setVisibility(View.INVISIBLE);
			holder.renewButton.setVisibility(View.GONE);
			// Days text uses city_gradient_end here rather than the profit colour. It is set on
			// each bind because rows are recycled.
			holder.daysText.setTextColor(list.getResources().getColor(R.color.city_gradient_end));
			// Negative surplus days show the expired label; otherwise the count of days left is
			// shown.
			if (info.getSurplusDays() < 0) {
				holder.daysText.setText("已过期");
			} else {
				holder.daysText.setText("剩余" + info.getSurplusDays() + "天");
			}
		}
		
		return convertView;
	}
}
