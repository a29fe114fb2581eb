/*
 * Reads the text typed in the activity's comment box when send is tapped. Empty text shows a
 * prompt toast and sends nothing. Otherwise it calls activity.sendComment with the post position
 * and the reply alias and id fixed when the input was opened.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;
import android.widget.Toast;

class SendCommentClickListener implements View.OnClickListener {

	final OTAStockCommentHome activity;
	final int position;
	final String replyName;
	final long replyId;

	SendCommentClickListener(final OTAStockCommentHome activity,
			final int position, final String replyName, final long replyId) {
		this.activity = activity;
		this.position = position;
		this.replyName = replyName;
		this.replyId = replyId;
	}

	@Override
	public void onClick(View v) {
		String comment = activity.commentEdit.getText()
				.toString();
		if (comment == null || "".equals(comment)) {
			Toast.makeText(activity, "请先输入评论内容才能发表哦~",
					Toast.LENGTH_LONG).show();
		} else {
			activity.sendComment(position,comment, replyName, replyId);
		}
	}

}
