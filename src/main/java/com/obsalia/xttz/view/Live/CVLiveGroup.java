/*
 * Shows one live group as a header plus a list of its videos, bound from a LiveInfo. initViews
 * inflates the layout, caches the header texts and the list, and attaches a GroupAdapter and a
 * GroupItemClickListener. Both helpers hold this view and read its package-visible context, group
 * and groupInfoList fields directly, so those fields are shared state rather than private detail.
 * bindData must run after initViews because it writes to the cached views and notifies the
 * adapter. setData swaps the group and rebinds; a null group leaves the current contents as they
 * are.
 */
package com.obsalia.xttz.view.Live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.forward.LiveInfo;
import com.obsalia.xttz.forward.LiveVideoInfo;
import com.obsalia.xttz.util.NumberFormatUtil;
import com.obsalia.xttz.view.CVMeasureListView;

import java.util.ArrayList;
import java.util.List;

public class CVLiveGroup extends LinearLayout {
	/**
	 * Read by GroupAdapter for Glide loads and by GroupItemClickListener to start the next screen.
	 */
	Context context = null;
	
	
	private TextView nameText;
	
	private TextView viewCountText;
	private TextView supportCountText;
	private CVMeasureListView listView;
	/**
	 * Replaced wholesale in bindData, not copied into; GroupAdapter treats null as zero rows.
	 */
	List<LiveVideoInfo> groupInfoList = new ArrayList<LiveVideoInfo>();
	
	private GroupAdapter adapter;
	
	/**
	 * Kept after binding because GroupItemClickListener needs its id and name when a row is
	 * tapped.
	 */
	LiveInfo group = null;
	
	public CVLiveGroup(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CVLiveGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public CVLiveGroup(Context context, LiveInfo group) {
		super(context);
		this.context = context;
		// The views and adapter must exist before the group is stored and bound, or bindData would
		// touch null fields.
		initViews();
		this.group = group;
		bindData();
	}
	
	private void initViews() {
		LayoutInflater.from(context).inflate(2130903303, this, true);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		viewCountText = (TextView) findViewById(2131362034);
		nameText = (TextView) findViewById(2131362798);
		supportCountText = (TextView) findViewById(2131362035);
		listView = (CVMeasureListView) findViewById(2131362799);
		
		adapter = new GroupAdapter(this, context);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new GroupItemClickListener(this));
	}
	
	private void bindData() {
		if (group!=null) {
			// Only types 1 and 2 set the view-count drawable; any other type keeps whatever
			// drawable an earlier group left.
			if (group.getVideoType() == 1) {
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838225, 0, 0, 0);
			}
			else if (group.getVideoType() == 2) {
				viewCountText.setCompoundDrawablesWithIntrinsicBounds(2130838223, 0, 0, 0);
			}
			viewCountText.setText(""+NumberFormatUtil.formatNumberUnit(group.getViewCount()));
			nameText.setText(group.getName());
			supportCountText.setText("" + group.getSupportCount());
			// The adapter re-reads this field on each call, so notifying right after the swap
			// makes the list pick up the new rows.
			groupInfoList = group.getGroupInfoList();
			adapter.notifyDataSetChanged();
		}
	}
	
	public void setData(LiveInfo group) {
		this.group = group;
		bindData();
	}
}
