/*
 * Vertical layout that inflates its header layout into itself and shows a numeric value and a
 * title. Both constructors end in the two-argument one, which builds the child views at once. As a
 * result, setData works right after construction.
 */
package com.obsalia.xttz.ota.ranks.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;

public class CVRankHeaderView extends LinearLayout {
	
	private TextView valueView;
	private TextView titleView;
	private Context context;
	
	public CVRankHeaderView(Context context) {
		this(context, null);
	}

	public CVRankHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews(){
		setOrientation(LinearLayout.VERTICAL);
		// Passing this view as root with attach set to true makes the inflated views children of
		// this layout. That is what lets findViewById below find them.
		LayoutInflater.from(context).inflate(R.layout.layout_cv_rank_header_view, this,true);
		valueView = (TextView) findViewById(R.id.cv_rank_header_value);
		titleView = (TextView) findViewById(R.id.cv_rank_header_title);
	}
	
	public void setData(long value,String title){
		// Concatenating with "" gives the decimal text of the long.
		valueView.setText(value + "");
		titleView.setText(title);
	}

}
