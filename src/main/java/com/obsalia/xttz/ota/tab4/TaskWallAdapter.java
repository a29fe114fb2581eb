/*
 * List adapter for the task wall. It reads rows directly from the wall's taskList, so each redraw
 * shows whatever list the wall holds at that moment. Each row is inflated once and then reused
 * through a ViewHolder kept in the view's tag. Each row shows bonus, title and detail text, and
 * the item's status picks the bonus colour and icon.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.taskwall.model.TaskWallItem;

class TaskWallAdapter extends BaseAdapter {
	final OTATaskWall wall;
	private LayoutInflater inflater;

	public TaskWallAdapter(OTATaskWall wall, Context context) {
		this.wall = wall;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown.
		return wall.taskList == null ? 0 : wall.taskList.size();
	}

	@Override
	public Object getItem(int position) {
		return wall.taskList == null ? null : wall.taskList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_task, null);
			holder = new ViewHolder(this);
			holder.bonus = (TextView) convertView.findViewById(R.id.bonus);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.detail = (TextView) convertView.findViewById(R.id.detail);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			// Storing the holder in the tag lets recycled rows skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (wall.taskList != null) {
			TaskWallItem item = (TaskWallItem) wall.taskList.get(position);
			holder.bonus.setText(item.getBonusInfo());
			holder.title.setText(item.getTitle());
			holder.detail.setText(item.getDetail());
			// Only Not_Finish and Finish are handled; for any other status, a recycled row keeps
			// the colour and icon of the item it last showed.
			switch (item.getStatus()) {
			case Not_Finish:
				holder.bonus.setTextColor(wall.getResources().getColor(R.color.me_red));
				holder.icon.setBackgroundResource(R.drawable.btn_task_no);
				break;
			case Finish:
				holder.bonus.setTextColor(wall.getResources().getColor(R.color.font_gray));
				holder.icon.setBackgroundResource(R.drawable.btn_task_yes);
				break;
			}
		}
		return convertView;
	}

}
