/*
 * Turns the HTTP outcome of a content-list request into calls on the owning request's listener,
 * tagged with that request's id. Transport failures pass through unchanged. A delivered body that
 * the shared LiveListResponse rejects is reported as a failure with status 200 and the parser's
 * message.
 */
package com.obsalia.xttz.api.live.request;

import com.obsalia.xttz.forward.LiveListResponse;
import com.obsalia.xttz.http.StringCallback;

/**
 * 内容列表应答
 */
public class ContentListCallback extends StringCallback {
    /**
     * The listener and id are read from this request only when the reply arrives, so setListener
     * must have run before then.
     */
    final ContentListRequest owner;
    public ContentListCallback(ContentListRequest req) {
        owner = req;
    }

    /**
     * 应答失败
     * @param statusCode 状态码
     * @param content    服务器返回的应答内容
     */
    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
        owner.listener.requestFaield(owner.requestId, statusCode, content);
    }

    /**
     * 获取内容列表成功
     * @param content 服务器返回的应答内容
     */
    @Override
    public void onSuccess(String content) {
        // 正确返回
        if(LiveListResponse.instance().parseStr(content)) {
            owner.listener.requestSuccess(owner.requestId);
        } else {
            // 错误返回
            owner.listener.requestFaield(owner.requestId, 200, LiveListResponse.instance().getErrorMsg());
        }

    }
}
