/*
 * Adapts the starList held by a CVMatchStarList to a list view. The count and the items are read
 * from that list on each call, so the rows follow whatever it holds when the view refreshes. A row
 * view is inflated once, then reused, and getView refills each of its fields for the current item.
 */
package com.obsalia.xttz.view.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.weekrank.info.WeekRankItem;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

/**
 * A row of the week star rank: portrait, place badge, name, overall rank, level and week bonus (the
 * friend rank's row layout).
 */
class MatchStarAdapter extends BaseAdapter {
	final CVMatchStarList list;
	private LayoutInflater inflater;

	public MatchStarAdapter(CVMatchStarList list, Context c) {
		this.list = list;
		inflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		// A null starList counts as zero rows, so the list view asks for no row.
		return this.list.starList == null ? 0 : this.list.starList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.starList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so the layout attributes on the row file's root are not
			// applied.
			convertView = inflater.inflate(R.layout.match_friendrank_item, null);
		}
		WeekRankItem item = this.list.starList.get(position);

		// A new UserProfile is built on each bind, carrying only the level, the id and the picture
		// address.
		UserProfile profile = new UserProfile();
		profile.setTopUserLevel(item.getTopUserLevel());
		profile.setUserId(item.getUserId());
		profile.setUserImage("http://app.example/images" + item.getIconId());
		((CVPortraitView) convertView.findViewById(R.id.match_user_head)).setUserData(profile);
		((TextView) convertView.findViewById(R.id.match_total_earnings_rank_name)).setText(item.getUserAlias());
		((TextView) convertView.findViewById(R.id.match_week_earnings_rank_number)).setText("总排名" + item.getWeekRank());
		((TextView) convertView.findViewById(R.id.match_level_number)).setText("Lv." + item.getUserLevel());
		((TextView) convertView.findViewById(R.id.match_week_earnings_rank_jinbi)).setText(item.getWeekBonus() + "金币");

		// The first three get a medal, the others show their place.
		TextView badge = (TextView) convertView.findViewById(R.id.match_rank_number);
		// Positions 0 to 2 get badges 01 to 03 with no text, and any later row gets badge 04 with
		// its 1-based place; e.g. position 5 shows "6". Every branch sets both background and text
		// because the row may be recycled.
		switch (position) {
		case 0:
			badge.setBackgroundResource(R.drawable.match_top_badge_01);
			badge.setText("");
			break;
		case 1:
			badge.setBackgroundResource(R.drawable.match_top_badge_02);
			badge.setText("");
			break;
		case 2:
			badge.setBackgroundResource(R.drawable.match_top_badge_03);
			badge.setText("");
			break;
		default:
			badge.setBackgroundResource(R.drawable.match_top_badge_04);
			badge.setText("" + (position + 1));
			break;
		}
		return convertView;
	}
}
