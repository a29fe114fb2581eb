/*
 * Holds the child views of one post row, found once by CommentListAdapter.getView and stored in
 * the row's tag. Recycled rows reuse these views instead of searching the layout again. It also
 * keeps a reference to the owning activity.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class CommentViewHolder {
	public CVPortraitView avatar;
	public TextView nameText;
	public CVPortraitView portrait;
	public TextView contentText;
	public TextView stockText;
	public LinearLayout imageLayout;
	public TextView timeText;
	public Button commentButton;
	public LinearLayout commentLayout;
	public TextView supportersText;
	public ImageView divider;
	public LinearLayout commentsLayout;
	public LinearLayout postLayout;
	
	final OTAStockCommentHome activity;
	
	public CommentViewHolder(final OTAStockCommentHome activity){
		this.activity = activity;
	}
}
