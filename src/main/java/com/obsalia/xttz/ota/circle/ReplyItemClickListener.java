/*
 * Turns a tap on a comment into a reply to its author. It stores the author's alias and id on the
 * detail screen, shows the alias in the input hint and opens the keyboard.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.moments.model.MomentsComment;
import com.obsalia.xttz.ota.circle.adapter.OnCommentClickListener;

class ReplyItemClickListener implements OnCommentClickListener {

    final OTACircleCommentDetail detailActivity;
    ReplyItemClickListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(int position) {

        // The position indexes the screen's comments list directly, so it must match the adapter's
        // order.
        MomentsComment comment = detailActivity.comments.get(position);
        detailActivity.replyUserName = comment.getUserAlias();
        detailActivity.replyUserId = comment.getUserId();
        detailActivity.inputEdit.setHint(String.format("回复 %s:", comment.getUserAlias()));
        detailActivity.toggleKeyboard(true);
    }
}
