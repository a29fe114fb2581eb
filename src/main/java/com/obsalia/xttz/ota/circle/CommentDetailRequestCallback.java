/*
 * Listens for the comment detail request made from the message notification screen, carrying the
 * tapped row position. Both outcomes hide the progress dialog. Failure shows the server's text as
 * a long toast, and success opens the detail page for that position.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class CommentDetailRequestCallback implements RequestListener {

    final OTACircleMsgNotify notify;
    final int position;

    CommentDetailRequestCallback(OTACircleMsgNotify msgNotify, int pos) {
        notify = msgNotify;
        position = pos;
    }

    @Override
    public void requestFaield(long seq, int error_code, String result) {
        DialogHelper.Instance().hideProgressDialog();
        // A null or empty result string falls back to a fixed network-error message, so the toast
        // always has text.
        Toast.makeText(notify, result == null || "".equals(result) ? "网络连接异常，请稍后重试..." : result,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long seq) {
        DialogHelper.Instance().hideProgressDialog();
        notify.forwardCommentDetailPage(position);
    }
}
