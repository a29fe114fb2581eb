/*
 * Holds the views of one rank row, looked up by id once from the inflated item. Binding code can
 * then set the portrait, badge, rank number, name and follow count without searching again.
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;
import com.obsalia.xttz.view.user.CVPortraitView;

public class RankViewHolder extends ItemViewHolder {
	
	public CVPortraitView portraitView;
	ImageView rankBadge;
	public TextView rankText;
	public TextView nameText;
	public TextView followText;
	
	/**
	 * Kept in its own field so the adapter can attach the click listener to the whole row.
	 */
	public View itemView;
	
	public RankViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
		portraitView = (CVPortraitView) itemView.findViewById(R.id.rank_portrait);
		rankBadge = (ImageView) itemView.findViewById(R.id.rank_badge);
		rankText = (TextView) itemView.findViewById(R.id.rank_text);
		nameText = (TextView) itemView.findViewById(R.id.rank_name);
		followText = (TextView) itemView.findViewById(R.id.rank_follow_num);
	}

}
