/*
 * Parses the message list response into a singleton holding the error fields and a list of
 * MessageInfo entries. The singleton is replaced on every parse of a non-null response, so callers
 * read the list through a fresh instance() afterwards.
 */
package com.obsalia.xttz.message.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

/**
 * 消息列表应答信息解析
 */
public class MessageListResult extends BaseResponse {
    private static MessageListResult instance = null;
    private String errorCode = null;
    private String errorMsg = null;
    private List<MessageInfo> messageInfoList = null;

    private MessageListResult() {

    }

    public static synchronized MessageListResult instance() {
        if (null == instance) {
            instance = new MessageListResult();
        }

        return instance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<MessageInfo> getMessageInfoList() {
        return messageInfoList;
    }

    /**
     * 解析消息列表服务器应答数据
     * @param response 服务器应答字符串
     * @return true: 数据正确,false: 数据异常
     */
    @Override
    public boolean parseStr(String response) {
        if (null == response) {
            // 数据异常
            HeartBeatLog.output("Exception: response is null");
            return false;
        }

        // An empty body sets the singleton to null here. On the next call, instance() then builds
        // a new empty object.
        instance = JSON.parseObject(response,MessageListResult.class);
        // True only for a non-null result whose errorCode is "00". A rejected response still stays
        // the singleton, so its errorMsg can be read.
        return null != instance && "00".equals(instance.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * fastjson fills messageInfoList from the JSON key "results" through this setter, even though
     * the getter is named getMessageInfoList.
     */
    public void setResults(List<MessageInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }
}
