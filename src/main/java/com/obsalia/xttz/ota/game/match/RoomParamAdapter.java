/*
 * List adapter for the room-parameter picker. Each row shows one option string, with a check mark
 * only on the row whose position equals the picker's selectedIndex.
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

import java.util.ArrayList;

class RoomParamAdapter extends BaseAdapter {
	final OTASetRoomParam param;
	private LayoutInflater inflater;
	/**
	 * The initial empty list is replaced by the constructor argument, which may be null; getCount
	 * then reports zero.
	 */
	private ArrayList<String> items = new ArrayList<String>();

	public RoomParamAdapter(OTASetRoomParam param, Context context, ArrayList items) {
		this.param = param;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override    public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	/**
	 * getItem and getItemId return placeholders, so callers must read options from the picker's
	 * own arrays by position.
	 */
	@Override    public Object getItem(int i) {
		return null;
	}

	@Override    public long getItemId(int i) {
		return 0;
	}

	@Override    public View getView(int i, View view, ViewGroup viewGroup) {
		RoomParamViewHolder holder;
		if(view==null){
			view = inflater.inflate(R.layout.layout_item_room_param, null);
			holder = new RoomParamViewHolder(this);
			holder.title = (TextView) view.findViewById(R.id.room_param_item_title);
			holder.check = (ImageView) view.findViewById(R.id.room_param_item_check);
			view.setTag(holder);
		}else{
			holder = (RoomParamViewHolder) view.getTag();
		}
		if(this.items!=null){
			holder.title.setText(this.items.get(i));		
			if (i == this.param.selectedIndex){
				holder.check.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps rows aligned, and it clears a check left on a
				// recycled row.
				holder.check.setVisibility(View.INVISIBLE);
			}
		}
		return view;
	}
}
