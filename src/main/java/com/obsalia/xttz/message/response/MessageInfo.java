/*
 * Plain bean for one entry of a message list. When MessageListResult parses the list, fastjson
 * fills it through these setters. isRead is an int flag that defaults to 0.
 */
package com.obsalia.xttz.message.response;

/**
 * 消息记录解析
 */
public class MessageInfo {
    private int isRead = 0;
    private long messageId = 0L;
    private long time = 0;
    private String title = null;

    public MessageInfo() {

    }

    public int getIsRead() {
        return isRead;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
