/*
 * Shows leaderboard entries in a list that supports a header. setData stores the list and redraws,
 * and getMyItemCount sizes the list from it. Each bind fills a RankViewHolder from one entry and
 * attaches a RankItemClickListener. That listener later reads this adapter's list and context
 * fields.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.rank.scoreboard.result.ScoreboardRankItem;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.profile.UserProfile;

import java.util.List;

public class RankListAdapter extends BaseHeaderAdapter{
	
	Context context;

	/**
	 * Stays null until setData runs, and while it is null getMyItemCount reports 0.
	 */
	List<ScoreboardRankItem> items = null;
	private View rootView;
	
	public RankListAdapter(Context context){
		super(context);
		this.context = context;
	}
	
	public RankListAdapter(Context context,View rootView){
		super(context,rootView);
		this.context = context;
		this.rootView = rootView;
	}

	@Override
	public int getMyItemCount() {
		return items == null ? 0: items.size();
	}

	@Override
	public void onBindMyViewHolder(ItemViewHolder holder, int position) {
		RankViewHolder vh = (RankViewHolder) holder;
		
		ScoreboardRankItem item = items.get(position);
		
		// A fresh profile is built per bind from the entry's level, id and icon id, and handed to
		// the portrait view.
		UserProfile profile = new UserProfile();
		profile.setTopUserLevel(item.getTopUserLevel());
		profile.setUserId(item.getUserId());
		profile.setUserImage("http://www.rankdemo.example/images" + item.getIconId());
		vh.portraitView.setUserData(profile);
		// Positions 0, 1 and 2 get a medal background with empty text. Later positions show the
		// 1-based rank on the plain badge, so position 3 shows "4".
		switch(position){
		case 0:
			vh.rankText.setText("");
			vh.rankBadge.setBackgroundResource(R.drawable.goldmedal);
			break;
		case 1:
			vh.rankText.setText("");
			vh.rankBadge.setBackgroundResource(R.drawable.silvermedal);
			break;
		case 2:
			vh.rankText.setText("");
			vh.rankBadge.setBackgroundResource(R.drawable.copermedal);
			break;
		default:
			vh.rankText.setText(""+(position + 1));
			vh.rankBadge.setBackgroundResource(R.drawable.normal_rank_badge);
			break;
		}
		
		vh.nameText.setText(item.getUserAlias());
		// The follow count is turned into text and placed into the format string resource with
		// String.format.
		vh.followText.setText(String.format(context.getResources().getString(R.string.text_my_follow_num_prefix),
				item.getFollowedCount()+ ""));
		
		// A new listener per bind captures this position, so a tap opens whatever entry sits at
		// that index in the list at click time.
		vh.itemView.setOnClickListener(new RankItemClickListener(this, position));
		
	}

	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.layout_ota_rank_item, parent, false);
		return new RankViewHolder(view);
	}
	
	/**
	 * Keeps the given list reference rather than a copy and triggers a full refresh. Passing null
	 * makes the count 0.
	 */
	public void setData(List<ScoreboardRankItem> items){
		this.items = items;
		notifyDataSetChanged();
	}
	

}
