/*
 * Adapter for the friends' weekly ranking rows, reading CVMatchFriendList.friendList by position.
 * getView builds or reuses a row holder and fills the portrait from a UserProfile assembled from
 * the entry. It then sets alias, overall rank, level and bonus, and picks a rank badge: images for
 * the first three positions, a numbered badge for the rest.
 */
package com.obsalia.xttz.view.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.weekrank.result.WeekRankInfo;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class MatchFriendAdapter extends BaseAdapter {
	final CVMatchFriendList list;

	public MatchFriendAdapter(CVMatchFriendList list, Context c) {
		super();
		this.list = list;
		inflater = LayoutInflater.from(c);
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return this.list.friendList == null ? 0
				: this.list.friendList.size();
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
		MatchFriendViewHolder holder = null;
		// Child views are looked up only when a row is inflated; recycled rows take the holder
		// from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.match_friendrank_item, null);
			holder = new MatchFriendViewHolder(list);
			holder.portrait = (CVPortraitView) convertView
					.findViewById(R.id.match_user_head);
			holder.rankBadge = (TextView) convertView
					.findViewById(R.id.match_rank_number);
			holder.nicknameText = (TextView) convertView
					.findViewById(R.id.match_total_earnings_rank_name);
			holder.weekRankText = (TextView) convertView
					.findViewById(R.id.match_week_earnings_rank_number);
			holder.levelText = (TextView) convertView
					.findViewById(R.id.match_level_number);
			holder.bonusText = (TextView) convertView
					.findViewById(R.id.match_week_earnings_rank_jinbi);
			convertView.setTag(holder);
		} else {
			holder = (MatchFriendViewHolder) convertView.getTag();
		}
		if (this.list.friendList != null) {
			WeekRankInfo info = this.list.friendList.get(position);

			// A new profile is built on each bind, carrying level, user id and an image address
			// made by appending the entry's icon id to a fixed prefix.
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(info.getTopUserLevel());
			profile.setUserId(info.getUserId());
			profile.setUserImage("http://app.example/images" + info.getIconId());

			holder.portrait.setUserData(profile);
			holder.nicknameText.setText(info.getUserAlias());
			holder.weekRankText.setText("总排名" + info.getWeekRank());
			holder.levelText.setText("Lv." + info.getUserLevel());
			holder.bonusText.setText(info.getWeekBonus() + "金币");

			// The badge follows the row position, not the entry's weekRank; the first three
			// positions clear the text because a recycled row may still show a number.
			switch (position) {
			case 0:
				holder.rankBadge
						.setBackgroundResource(R.drawable.match_top_badge_01);
				holder.rankBadge.setText("");
				break;
			case 1:
				holder.rankBadge
						.setBackgroundResource(R.drawable.match_top_badge_02);
				holder.rankBadge.setText("");
				break;
			case 2:
				holder.rankBadge
						.setBackgroundResource(R.drawable.match_top_badge_03);
				holder.rankBadge.setText("");
				break;
			default:
				holder.rankBadge
						.setBackgroundResource(R.drawable.match_top_badge_04);
				// Example: position 5 shows "6" on the generic badge.
				holder.rankBadge.setText("" + (position + 1));
				break;
			}
		}
		return convertView;
	}
}
