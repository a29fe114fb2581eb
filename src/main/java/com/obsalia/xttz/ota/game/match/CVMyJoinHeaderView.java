/*
 * A vertical compound view that inflates match_my_join_header into itself. Clicks on two of its
 * children, layout_mmj_entry1 and layout_mmj_entry3, go to one shared HeaderClickListener built
 * with this view.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;

public class CVMyJoinHeaderView extends LinearLayout {
	Context context;
	
	private LinearLayout createEntry;
	private LinearLayout rankEntry;
	
	private View.OnClickListener clickListener = new HeaderClickListener(this);
	
	public CVMyJoinHeaderView(Context context) {
		this(context, null);
	}

	public CVMyJoinHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		this.initView();
	}
	
	private void initView() {
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.match_my_join_header, this, true);
		
		// Both ids must exist in the inflated layout, because a missing one leaves its field null
		// and the setOnClickListener call below then throws.
		this.createEntry = (LinearLayout)findViewById(R.id.layout_mmj_entry1);
		this.rankEntry = (LinearLayout)findViewById(R.id.layout_mmj_entry3);
		
		this.createEntry.setOnClickListener(clickListener);
		this.rankEntry.setOnClickListener(clickListener);
	}
	
}
