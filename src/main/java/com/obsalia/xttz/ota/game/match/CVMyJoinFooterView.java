/*
 * A vertical compound view that inflates match_my_join_footer into itself and makes its
 * layout_mmj_entry1 child a create button. Clicks on that button go to a
 * MyJoinFooterClickListener, which reads this view's context field when it fires.
 * setCreateBtnStatus turns the button's enabled state on or off.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalia.xttz.R;

public class CVMyJoinFooterView extends LinearLayout {
	Context context;
	private LinearLayout createButton;
	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView attaches it.
	 */
	private View.OnClickListener clickListener = new MyJoinFooterClickListener(this);
	
	public CVMyJoinFooterView(Context context) {
		this(context, null);
	}
	
	public CVMyJoinFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		initView();
	}
	
	private void initView() {
		this.setOrientation(LinearLayout.VERTICAL);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.match_my_join_footer, this, true);
		
		this.createButton = (LinearLayout)this.findViewById(R.id.layout_mmj_entry1);
		this.createButton.setOnClickListener(clickListener);
	}
	
	public void setCreateBtnStatus(boolean isEnable) {
		if (this.createButton != null) {
			this.createButton.setEnabled(isEnable);
		}
	}
	
}
