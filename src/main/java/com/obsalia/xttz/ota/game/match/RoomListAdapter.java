/*
 * Turns OTAMatchNewMatch's roomList into rows, reading the list from its owner on every call so
 * changes show after notifyDataSetChanged. Each row is inflated once, and its child views are
 * cached in a RoomViewHolder stored as the row's tag.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.battle.roomlist.result.RoomListItem;
import com.obsalia.xttz.util.JoinStatus;
import com.obsalia.xttz.util.ViewerSide;

class RoomListAdapter extends BaseAdapter {
	final OTAMatchNewMatch owner;
	
	private LayoutInflater inflater;
	
	public RoomListAdapter(final OTAMatchNewMatch act, final Context context) {
		super();
		this.owner = act;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the list view then asks for no rows.
		return (owner.roomList == null ? 0 : owner.roomList.size());
	}

	/**
	 * getItem and getItemId return null and 0, so code that needs a room reads owner.roomList by
	 * position instead.
	 */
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
		RoomViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.match_room_list_tab_single_row1, null);
			holder = new RoomViewHolder(owner);
			holder.creatorText = (TextView)convertView.findViewById(R.id.txt_mtsr1_creator);
			holder.pkPeriodText = (TextView)convertView.findViewById(R.id.txt_mtsr1_period);
			holder.countText = (TextView)convertView.findViewById(R.id.txt_mtsr1_count);
			holder.costText = (TextView)convertView.findViewById(R.id.txt_mtsr1_cost);
			holder.bonusText = (TextView)convertView.findViewById(R.id.txt_mtsr1_bonus);
			holder.statusIcon = (ImageView)convertView.findViewById(R.id.img_mtsr1_icon);
			convertView.setTag(holder);
		} else {
			holder = (RoomViewHolder) convertView.getTag();
		}
		if (owner.roomList != null) {
			RoomListItem room = owner.roomList.get(position);
			holder.creatorText.setText(room.getCreateUser());
			holder.pkPeriodText.setText(room.getPkPeriod() + "天");
			// Shows joined over capacity; for example, currentCount 3 and entryCount 5 give 3/5.
			holder.countText.setText(room.getCurrentCount() + "/" + room.getEntryCount());
			holder.costText.setText(room.getCost() + "金币");
			holder.bonusText.setText(room.getBonus() + "金币");
			// The own-room check comes first, so a room that is both the viewer's and joined shows
			// the wo icon. A row matching neither is set INVISIBLE, which keeps its space and
			// clears an icon left over from a recycled row.
			if (room.getIsMyRoom() == ViewerSide.Me) {
				holder.statusIcon.setVisibility(android.view.View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.wo);
			} else if (room.getIsJoin() == JoinStatus.Has_Join) {
				holder.statusIcon.setVisibility(android.view.View.VISIBLE);
				holder.statusIcon.setImageResource(R.drawable.join);
			} else {
				holder.statusIcon.setVisibility(android.view.View.INVISIBLE);
			}
		}
		return convertView;
	}
}
