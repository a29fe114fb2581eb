/*
 * Looks up every widget of one room row once, when the holder is created, so each bind only sets
 * values on stored references.
 */
package com.obsalia.xttz.ota.gameroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class GameRoomViewHolder extends ItemViewHolder{
	/**
	 * The adapter attaches each row's click listener to this view.
	 */
	public View itemView;
	public ImageView coverImage;
	public ImageView matchStatusIcon;
	public ImageView enrollStatusIcon;
	public TextView nameText;
	public ImageView hotIcon;
	public TextView timeText;
	public TextView infoText;
	public TextView awardText;
	public GameRoomViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;

		// Each ID has to exist in the row layout passed in, otherwise findViewById returns null
		// for that field.
		coverImage = (ImageView)itemView.findViewById(R.id.room_cover_image);
		matchStatusIcon = (ImageView)itemView.findViewById(R.id.room_match_status_icon);
		enrollStatusIcon = (ImageView)itemView.findViewById(R.id.room_enroll_status_icon);
		nameText = (TextView)itemView.findViewById(R.id.room_name_text);
		hotIcon = (ImageView)itemView.findViewById(R.id.room_hot_icon);
		timeText = (TextView)itemView.findViewById(R.id.room_time_text);
		infoText = (TextView)itemView.findViewById(R.id.room_info_text);
		awardText = (TextView)itemView.findViewById(R.id.award_text);
	}
}
