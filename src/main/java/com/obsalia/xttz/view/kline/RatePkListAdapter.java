/*
 * Binds the items of a CVKlineRatePkList to rows with rank, portrait, alias, score and a challenge
 * button. A RatePkViewHolder kept in each row's tag caches the child views. For another user's
 * row, the item's canChallenge value decides whether the button is enabled. An enabled button gets
 * a RatePkChallengeClickListener that routes the tap to the list's challengeFriend.
 */
package com.obsalia.xttz.view.kline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.view.user.CVPortraitView;
import com.obsalia.xttz.view.user.profile.UserProfile;

class RatePkListAdapter extends BaseAdapter {
	final CVKlineRatePkList list;

	public RatePkListAdapter(CVKlineRatePkList list, Context context) {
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
		RatePkViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.rank_friend_item, null);
			holder = new RatePkViewHolder(this.list);
			holder.rankView = (TextView) convertView.findViewById(R.id.tv_rank);
			holder.portraitView = (CVPortraitView) convertView.findViewById(R.id.portrait);
			holder.aliasView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.scoreView = (TextView) convertView.findViewById(R.id.tv_rate);
			holder.challengeButton = (Button) convertView.findViewById(R.id.bt_challenge);
			// The holder is stored in the tag so the else branch can reuse it for a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (RatePkViewHolder) convertView.getTag();
		}
		if (this.list.items != null) {
			holder.rankView.setText((position + 1) + "");
			// Positions 0 to 2 get font_money for the rank text; later positions get
			// font_level_one.
			if (position < 3) {
				holder.rankView.setTextColor(this.list.getResources().getColor(R.color.font_money));
			} else {
				holder.rankView.setTextColor(this.list.getResources().getColor(R.color.font_level_one));
			}
			UserProfile profile = new UserProfile();
			profile.setTopUserLevel(this.list.items.get(position).getTopUserLevel());
			profile.setUserId(this.list.items.get(position).getUserId());
			profile.setUserImage("http://cdn.example/images" + this.list.items.get(position).getIconId());
			holder.portraitView.setUserData(profile);
			holder.aliasView.setText(this.list.items.get(position).getUserAlias());
			// The score is shown unscaled with two decimals, e.g. 8 becomes "8.00%".
			holder.scoreView.setText(String.format("%.2f%%", this.list.items.get(position).getScore()));
			// On the current user's own row, the button is made INVISIBLE, which keeps its space
			// in the layout, and the row gets the game_no1 background. This applies only when the
			// user id is nonzero.
			if (0 != UserFacade.getUserId() && UserFacade.getUserId() == this.list.items.get(position).getUserId()) {
				// 自己
				holder.challengeButton.setVisibility(View.INVISIBLE);
				convertView.setBackgroundColor(this.list.getResources().getColor(R.color.game_no1));
			} else {
				// Visibility and background are reset here because a recycled view may come from
				// the user's own row.
				holder.challengeButton.setVisibility(View.VISIBLE);
				convertView.setBackgroundColor(this.list.getResources().getColor(R.color.list_bg));
				// Only a canChallenge value of exactly 1 enables the button; 0 or any other value
				// disables it.
				if (this.list.items.get(position).getCanChallenge() != 1) {
					holder.challengeButton.setEnabled(false);
				} else {
					holder.challengeButton.setEnabled(true);
					// A new listener is attached on each bind because a recycled button would
					// otherwise still carry the previous row's position.
					holder.challengeButton.setOnClickListener(new RatePkChallengeClickListener(this, position));
				}

			}
		}
		return convertView;
	}

}
