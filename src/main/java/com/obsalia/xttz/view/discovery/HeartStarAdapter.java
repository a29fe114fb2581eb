/*
 * Binds each recommended user in CVHeartStarList.items to a row with a portrait, a name, a
 * formatted recommend line and a net-value line coloured by its sign. Rows are inflated once, and
 * their four child views are kept in a HeartStarViewHolder stored as the view tag. Every call
 * rebinds all four views. Taps are handled for the whole list by HeartStarItemClickListener, not
 * here.
 */
package com.obsalia.xttz.view.discovery;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.trade.recommend.response.RecommendedUser;
import com.obsalia.xttz.util.BitmapConverter;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class HeartStarAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	final CVHeartStarList heartStarList;
	
	public HeartStarAdapter(CVHeartStarList heartStarList, Context c) {
		this.heartStarList = heartStarList;
		inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return heartStarList.items == null ? 0 : heartStarList.items.size();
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

		HeartStarViewHolder holder = null;

		if (null == convertView) {

			convertView = inflater.inflate(R.layout.view_heart_star_list_item, null);
			holder = new HeartStarViewHolder(heartStarList);

			holder.portraitView = (CVPortraitView) convertView.findViewById(R.id.view_heart_circle_item_portrait_view);
			holder.nameText = (TextView) convertView.findViewById(R.id.view_heart_star_item_name);
			holder.recommendText = (TextView) convertView.findViewById(R.id.view_heart_star_item_recommend);
			holder.netValueText = (TextView) convertView.findViewById(R.id.view_heart_star_item_net_value);

			convertView.setTag(holder);
		} else {
			holder = (HeartStarViewHolder) convertView.getTag();
		}
		
		// getCount already reports 0 for a null list. This check also skips binding if the list is
		// null at this point.
		if (null != heartStarList.items) {
			final RecommendedUser userBean = (RecommendedUser) heartStarList.items.get(position);

			UserProfile userData = new UserProfile();
			userData.setTopUserLevel(userBean.getTopUserLevel());
			userData.setUserId(userBean.getUserId());
			userData.setUserImage("http://media.example/images" + userBean.getIconId());
			holder.portraitView.setUserData(userData);
			holder.nameText.setText(userBean.getUserAlias());

			// Both labels are format strings taken from resources and filled with String.format.
			// The net value is first passed to getFormatFloat with a second argument of 2.
			String recommendTitle = heartStarList.getResources().getString(R.string.recommend_title);
			recommendTitle = String.format(recommendTitle, userBean.getRecommend());
			holder.recommendText.setText(recommendTitle);

			String netValueTitle = heartStarList.getResources().getString(R.string.net_value_title);

			netValueTitle = String.format(netValueTitle, "" + BitmapConverter.getFormatFloat((float) userBean.getNetvalue(), 2));
			SpannableStringBuilder builder = new SpannableStringBuilder(netValueTitle);
			// The colour follows the sign of the raw net value, not the formatted text. For
			// example, -1.5 takes the loss colour, 2.0 the profit colour, and exactly 0 the zero
			// colour.
			int color;
			if (userBean.getNetvalue() > 0) {
				color = heartStarList.getResources().getColor(R.color.profit);
			}else if (userBean.getNetvalue() < 0) {
				color = heartStarList.getResources().getColor(R.color.loss);
			}else {
				color = heartStarList.getResources().getColor(R.color.zero);
			}
			
			// 从第7个字符起为净值着色
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
			// The span starts at a fixed index and runs to the end of the formatted string. The
			// label text before the value must therefore keep that length for only the number to
			// be coloured.
			builder.setSpan(colorSpan, 7, netValueTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.netValueText.setText(builder);

		}
		return convertView;
	}

}
