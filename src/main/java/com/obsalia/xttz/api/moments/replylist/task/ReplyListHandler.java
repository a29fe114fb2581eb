/*
 * Turns the HTTP outcome of a reply-list post into one listener call. A transport failure passes
 * its code and body to requestFaield. A received body is parsed into the shared ReplyListResponse;
 * a "00" code calls requestSuccess, and otherwise requestFaield gets code 200 and the parsed
 * message.
 */
package com.obsalia.xttz.api.moments.replylist.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.moments.replylist.response.ReplyListResponse;
import com.obsalia.xttz.http.StringCallback;

public class ReplyListHandler extends StringCallback {

    final ReplyListTask task;

    public ReplyListHandler(ReplyListTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, Throwable error, String content) {
        if (task.listener instanceof RequestListener) {
            ((RequestListener) task.listener).requestFaield(task.requestId, code, content);
        }
    }

    @Override
    public void onSuccess(String jsonStr) {
        // parseStr always installs a new shared response, so the error message below is read
        // through a fresh instance() call.
        boolean isok = ReplyListResponse.instance().parseStr(jsonStr);
        if (isok) {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestSuccess(task.requestId);
            }
        } else {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestFaield(task.requestId, 200, ReplyListResponse.instance().getErrorMsg());
            }
        }
    }
}
