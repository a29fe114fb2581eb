/*
 * Turns the HTTP outcome of an add-reply post into exactly one listener call for that request. A
 * transport failure forwards its status code and body to requestFaield. A received body goes to
 * the shared CommentResponse for parsing, and the parse result decides between requestSuccess and
 * a requestFaield carrying code 200 and the parsed error message.
 */
package com.obsalia.xttz.api.moments.comment.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.comment.response.CommentResponse;
import com.obsalia.xttz.http.StringCallback;

public class AddMomentsReplyHandler extends StringCallback {

    final AddMomentsReplyTask task;

    public AddMomentsReplyHandler(AddMomentsReplyTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, Throwable error, String content) {
        // The listener field is typed RequestListener, so this check only skips the call when no
        // listener was set.
        if (task.listener instanceof RequestListener) {
            ((RequestListener) task.listener).requestFaield(task.requestId, code, content);
        }
    }

    @Override
    public void onSuccess(String jsonStr) {
        boolean isok = CommentResponse.instance().parseStr(jsonStr);
        if (isok) {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestSuccess(task.requestId);
            }
        } else {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestFaield(task.requestId, 200, CommentResponse.instance().getErrorMsg());
            }
        }
    }
}
