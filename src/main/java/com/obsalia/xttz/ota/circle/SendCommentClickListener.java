/*
 * Send button on the comment detail screen. It hides the keyboard, takes and clears the input
 * text, and posts it with the current reply target.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;
import android.widget.Toast;

class SendCommentClickListener implements View.OnClickListener {

    final OTACircleCommentDetail detailActivity;
    SendCommentClickListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View v) {

        detailActivity.toggleKeyboard(false);
        String content = detailActivity.inputEdit.getText().toString();
        // The field is cleared before the empty check, so an empty send leaves the field empty and
        // only shows a prompt toast.
        detailActivity.inputEdit.setText("");
        if (content == null || "".equals(content)) {
            Toast.makeText(detailActivity, "请先输入评论内容才能发表哦~", Toast.LENGTH_LONG).show();
            return;
        }

        // The reply target is read now and passed along, so the send callback keeps it even if the
        // screen's fields change.
        String replyUserAlias = detailActivity.replyUserName;
        long replyUserId = detailActivity.replyUserId;
        detailActivity.sendComment(content, replyUserAlias, replyUserId);
    }
}
