/*
 * Click handler for sending a comment. It reads the text from home's comment input and, when the
 * text is empty, shows a prompt and stops. Otherwise it passes the text, the moment position and
 * the reply target to sendComment, giving the alias before the id.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;
import android.widget.Toast;

class SendReplyClickListener implements View.OnClickListener {
    final OTACircleHome home;
    final int position;
    final String replyUserAlias;
    final long replyUserId;

    SendReplyClickListener(OTACircleHome home, int position, String replyUserAlias, long replyUserId) {
        this.home = home;
        this.position = position;
        this.replyUserAlias = replyUserAlias;
        this.replyUserId = replyUserId;
    }

    @Override
    public void onClick(View arg0) {

        String replyMsg = home.commentInput.getText().toString();

        // Only an exactly empty string is rejected, so text made only of spaces is still sent.
        if (replyMsg == null || "".equals(replyMsg)) {

            Toast.makeText(
                    home, "请先输入评论内容才能发表哦~", Toast.LENGTH_LONG
            ).show();

            return;
        }

        home.sendComment(position, replyMsg, replyUserAlias, replyUserId);
    }
}
