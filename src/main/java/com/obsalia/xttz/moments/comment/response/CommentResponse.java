/*
 * Keeps the decoded result of a comment call in one shared instance. instance creates an empty
 * object on first use, and parseStr replaces it with the object decoded from the reply.
 */
package com.obsalia.xttz.moments.comment.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class CommentResponse extends BaseResponse {

    private static CommentResponse sInstance = null;

    public static synchronized CommentResponse instance(){
        if(sInstance == null)
            sInstance = new CommentResponse();

        return sInstance;
    }

    private CommentResponse(){
    }

    private String errorCode = null;

    private String errorMsg = null;

    private long commentsId = 0;

    public long getCommentsId() {
        return commentsId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * parseStr stores the decoded object as the shared instance and leaves the object it was
     * called on unchanged. Read results through instance() after the call, because a reference
     * held from before still has the old values.
     */
    @Override
    public boolean parseStr(String jsonString) {

        // the parsed object replaces the shared instance
        CommentResponse parsed = JSON.parseObject(jsonString, CommentResponse.class);
        // A null parse result still installs a fresh empty instance, so the error code is null,
        // the method returns false and the getters give default values.
        sInstance = parsed != null ? parsed : new CommentResponse();

        return "00".equals(sInstance.getErrorCode());
    }

    public void setCommentsId(long commentsId) {
        this.commentsId = commentsId;
    }

    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }
}
