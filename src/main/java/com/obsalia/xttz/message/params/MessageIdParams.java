/*
 * Sends one message id as the "messageId" request parameter. The id is sent on every call and
 * defaults to 0 when setMessageId has not been called.
 */
package com.obsalia.xttz.message.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 指定消息ID 请求参数
 */
public class MessageIdParams implements RequestParamsSource {
    private long messageId = 0L;

    public MessageIdParams() {

    }

    public long getMessageId() {
        return messageId;
    }

    /**
     * 拼装请求参数
     */
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        // Sent as its decimal string, e.g. id 123 becomes "123".
        params.put("messageId",getMessageId() + "");

        return params;
    }

    /**
     * 设置消息ID
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
