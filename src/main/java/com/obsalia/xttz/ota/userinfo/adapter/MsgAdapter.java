/*
 * Binds a list of MessageInfo to rows under BaseHeaderAdapter, which takes an optional header view
 * and calls the getMyItemCount, onCreateMyViewHolder and onBindMyViewHolder hooks for item rows.
 * Each bind sets the title, picks a title color by read state and formats the timestamp to the
 * second. Clicks go to a per-row listener that reads back into this adapter's list.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalia.xttz.message.response.MessageInfo;
import com.obsalia.xttz.util.TimeFormatUtils;
import com.obsalia.xttz.view.BaseHeaderAdapter;
import com.obsalia.xttz.view.ItemViewHolder;

import java.util.List;

public class MsgAdapter extends BaseHeaderAdapter<ItemViewHolder> {
	
	/**
	 * Null until setData is called; the count treats null as no rows.
	 */
	List<MessageInfo> messages = null;
	Context context;
	private View view;
	
	public MsgAdapter(Context cxt) {
		super(cxt);
		this.context = cxt;
	}
	public MsgAdapter(Context cxt,View view) {
		super(cxt,view);
		this.context = cxt;
		this.view = view;
	}
	
	@Override
	public int getMyItemCount() {
		return messages==null?0:messages.size();
	}

	@Override
	public void onBindMyViewHolder(ItemViewHolder viewHolder, int position) {
		MsgViewHolder holder = (MsgViewHolder) viewHolder;
		MessageInfo data = messages.get(position);
		
		holder.titleText.setText(data.getTitle());
		// Only an isRead value of 1 selects the first color; any other value, including 0, selects
		// the second.
		if(data.getIsRead() == 1)
		{
			holder.titleText.setTextColor(context.getResources().getColor(2131165207));
		}
		else
		{
			holder.titleText.setTextColor(context.getResources().getColor(2131165227));
		}
		holder.timeText.setText(TimeFormatUtils.transferLongToDate("yyyy-MM-dd HH:mm:ss",data.getTime()));
		
		// A fresh listener on each bind captures the current position, so a recycled row never
		// keeps an old one.
		holder.itemView.setOnClickListener(new MsgItemClickListener(this, position));
	}

	@Override
	public ItemViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int arg1) {
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		View itemView = inflater.inflate(2130903126, viewGroup, false);
		return new MsgViewHolder(itemView);
	}
	
	/**
	 * Stores the caller's list itself, not a copy, then redraws all rows.
	 */
	public void setData(List<MessageInfo> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}
}
