/*
 * Adapter that shows each string in the list as a row ending in "秒". Only the row whose position
 * equals the owning OTASetParam's selectedIndex shows its check image. Rows are inflated once and
 * then reused through an ItemHolder kept in the view's tag, so getView only rebinds the text and
 * the check's visibility.
 */
package com.obsalia.xttz.ota.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.R;

import java.util.ArrayList;

class FrequencyAdapter extends BaseAdapter {

	final OTASetParam setParam;

	private ArrayList<String> items = new ArrayList<String>();
	private LayoutInflater inflater;

	public FrequencyAdapter(OTASetParam setParam, Context context, ArrayList<String> list) {

		this.setParam = setParam;
		items = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list stays empty instead of failing.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values; rows are read straight from items by
		// position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.select_item_layout, null);
			holder = new ItemHolder(this);

			holder.textView = (TextView) convertView.findViewById(R.id.select_item_text);
			holder.imageView = (ImageView) convertView.findViewById(R.id.select_item_check);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		if (items != null) {
			holder.textView.setText(items.get(position) + "秒");

			// selectedIndex is read on every bind, so the check only moves when rows are bound
			// again.
			if (position == setParam.selectedIndex) {
				holder.imageView.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the check's space, so the text lines up across
				// rows.
				holder.imageView.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
}
