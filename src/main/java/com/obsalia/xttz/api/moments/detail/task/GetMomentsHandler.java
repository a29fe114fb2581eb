/*
 * Turns the HTTP outcome of a get-moments post into one listener call. A transport failure passes
 * its code and body to requestFaield. A received body is parsed into the shared
 * GetMomentsResponse; a "00" error code yields requestSuccess, and anything else yields
 * requestFaield with code 200 and the parsed message.
 */
package com.obsalia.xttz.api.moments.detail.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.moments.detail.response.GetMomentsResponse;
import com.obsalia.xttz.http.StringCallback;

public class GetMomentsHandler extends StringCallback {

    final GetMomentsTask task;

    public GetMomentsHandler(GetMomentsTask task) {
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
        // parseStr may swap the shared response, so the error message below is read through a
        // fresh instance() call and not through a saved reference.
        boolean isok = GetMomentsResponse.instance().parseStr(jsonStr);
        if (isok) {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestSuccess(task.requestId);
            }
        } else {
            if (task.listener instanceof RequestListener) {
                ((RequestListener) task.listener).requestFaield(task.requestId, 200, GetMomentsResponse.instance().getErrorMsg());
            }
        }
    }
}
