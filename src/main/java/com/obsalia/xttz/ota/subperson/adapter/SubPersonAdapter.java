/*
 * Shows a single-choice list of subscription descriptions for one sub-user. request sends the
 * query with the user id. Its callback then calls reload, which copies the list held by
 * ResponseAccessor into discribeInfos. getView binds each row and gives it a new
 * ChoiceCheckListener, and that listener moves selectedPosition. getChoiceType and getDiscirbeInfo
 * then read the chosen entry.
 */
package com.obsalia.xttz.ota.subperson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.subscribedesc.params.SubscribeDescParams;
import com.obsalia.xttz.subscribedesc.response.SubscribeDescInfo;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.net.ApiRequests;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubPersonAdapter extends BaseAdapter {

	private List<SubscribeDescInfo> discribeInfos = new ArrayList<SubscribeDescInfo>();
	
	/**
	 * 当前选择的位置
	 */
	int selectedPosition = 0;
	
	private LayoutInflater inflater;
	/** 列表 */
	private ListView listView;
	
	/** 上下文 */
	Context context = null;
	
	public SubPersonAdapter(Context context,ListView listView){
		this.context = context;
		this.listView = listView;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return discribeInfos != null ? discribeInfos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return discribeInfos != null ? discribeInfos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ChoiceViewHolder viewHolder = null;
		if(convertView == null) {
			// Inflated with a null parent, so the row is not attached here; the ListView attaches
			// the returned view itself.
			convertView = inflater.inflate(R.layout.ots_items_choice_sub_user, null);
			viewHolder = new ChoiceViewHolder(this);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.itemRadio);
			viewHolder.costView = (TextView) convertView.findViewById(R.id.itemValue);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemTitleText);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ChoiceViewHolder) convertView.getTag();
		}
		
		// The listener is removed before setChecked so that restoring a recycled row's state does
		// not fire the previous row's listener and move the selection.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		if(position == selectedPosition) {
			viewHolder.checkBox.setChecked(true);
			selectedPosition = position;
		}
		else{
			viewHolder.checkBox.setChecked(false);
		}
		
		if(null != discribeInfos) {
			
			SubscribeDescInfo info = discribeInfos.get(position);
			viewHolder.costView.setText(info.getCost());
			viewHolder.nameView.setText(info.getName());
			viewHolder.checkBox.setOnCheckedChangeListener(new ChoiceCheckListener(this, position));
		}
		return convertView;
	}

	/**
	 * With refresh false the fetched entries are appended after the current ones; with true they
	 * replace them.
	 */
	final void reload(boolean refresh) {
		if(refresh)
			discribeInfos.clear();
		
		discribeInfos.addAll(ResponseAccessor.getDiscribeInfoResponseInfo().getDiscirbeInfoList());
		notifyDataSetChanged();
	}
	
	/**
	 * Needs a non-empty list: with no entries, get(selectedPosition) throws
	 * IndexOutOfBoundsException, and the same holds for getDiscirbeInfo.
	 */
	public int getChoiceType() {
		return discribeInfos.get(selectedPosition).getType();
	}
	
	public SubscribeDescInfo getDiscirbeInfo() {
		return discribeInfos.get(selectedPosition);
	}
	
	public void request(final boolean refresh, long userId) {
		SubscribeDescParams params = new SubscribeDescParams();
		params.setSubUserId(userId);
		ApiRequests.requestDiscribeInfo(Calendar.getInstance().getTimeInMillis(), params, new DiscribeInfoCallback(this, refresh));
	}
}
