/*
 * Binds the items of a CVKlineRateList to rows showing rank, portrait, name, success rate and
 * total count. A RateViewHolder stored in each row's tag caches the child views so recycled rows
 * skip the lookups. Each bind recomputes every field from the item at that position. Both color
 * branches always set a value, so reused rows carry no stale styling.
 */
package com.obsalia.xttz.view.kline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class RateListAdapter extends BaseAdapter {
	final CVKlineRateList list;

	public RateListAdapter(CVKlineRateList list, Context context) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// A null items list reports zero rows.
		return this.list.items == null ? 0 : this.list.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.items == null ? null : this.list.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0l;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RateViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.rank_rate_item, null);
			holder = new RateViewHolder(this.list);
			holder.rankView = (TextView) convertView.findViewById(R.id.tv_rank);
			holder.portraitView = (CVPortraitView) convertView.findViewById(R.id.portrait);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.rateView = (TextView) convertView.findViewById(R.id.tv_rate);
			holder.countView = (TextView) convertView.findViewById(R.id.tv_count);
			// The tag carries the holder so the else branch can reuse it for a recycled view.
			convertView.setTag(holder);
		} else {
			holder = (RateViewHolder) convertView.getTag();
		}
		if (this.list.items != null) {
			holder.rankView.setText((position + 1) + "");
			// The first three positions (0, 1, 2) use font_money for the rank text; the rest use
			// font_level_one.
			if (position < 3) {
				holder.rankView.setTextColor(this.list.getResources().getColor(R.color.font_money));
			} else {
				holder.rankView.setTextColor(this.list.getResources().getColor(R.color.font_level_one));
			}
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(this.list.items.get(position).getTopUserLevel());
			profile.setUserId(this.list.items.get(position).getUserId());
			profile.setUserImage("http://cdn.example/images" + this.list.items.get(position).getIconid());
			holder.portraitView.setUserData(profile);
			holder.nameView.setText(this.list.items.get(position).getUserName());
			// The rate is riseSum divided by totalCount, printed unscaled with two decimals. For
			// example, 150.0 over 200 gives "0.75%".
			holder.rateView.setText(String.format("%.2f%%", this.list.items.get(position).getRiseSum() / this.list.items.get(position).getTotalCount()));
			// The total count follows a fixed label.
			holder.countView.setText("总次数：" + this.list.items.get(position).getTotalCount());
			// A nonzero current user id that matches the row's user gets the game_no1 background;
			// every other row is reset to list_bg.
			if (0 != UserFacade.getUserId() && UserFacade.getUserId() == this.list.items.get(position).getUserId()) {
				convertView.setBackgroundColor(this.list.getResources().getColor(R.color.game_no1));
			} else {
				convertView.setBackgroundColor(this.list.getResources().getColor(R.color.list_bg));
			}
		}
		return convertView;
	}

}
