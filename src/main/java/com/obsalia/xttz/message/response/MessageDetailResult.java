/*
 * Parses the message detail response JSON into a singleton that holds the title, text and time.
 * Each successful deserialization replaces the singleton, even when errorCode is not "00", so a
 * rejected response's errorMsg stays readable through instance(). Fields are not cleared first, so
 * a null or empty body leaves the previous result in place.
 */
package com.obsalia.xttz.message.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 消息详情应答信息解析
 */
public class MessageDetailResult extends BaseResponse {
    /**
     * Replaced by parseStr, so callers re-fetch through instance() after parsing instead of
     * keeping an old reference.
     */
    private static MessageDetailResult instance = null;
    private String errorCode = null;
    private String errorMsg = null;
    private String msg = null;
    private long time = 0;
    private String title = null;

    private MessageDetailResult() {

    }

    public static synchronized MessageDetailResult instance() {
        if(null == instance) {
            instance = new MessageDetailResult();
        }

        return instance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMsg() {
        return msg;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 解析消息详情服务器应答数据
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

        MessageDetailResult parsed = JSON.parseObject(response, MessageDetailResult.class);
        if (null == parsed) {
            // 数据异常
            HeartBeatLog.output("Exception: response is empty");
            return false;
        }
        instance = parsed;

        // Success needs errorCode to be exactly "00". A parsed body with no errorCode returns
        // false but still becomes the singleton.
        return "00".equals(parsed.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
