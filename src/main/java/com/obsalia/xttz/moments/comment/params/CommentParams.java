/*
 * Holds the fields of a comment request and turns them into string request parameters. Callers set
 * the fields through the setters. parseData2RequestParams then copies all four into a new
 * RequestParams, and string concatenation turns the numeric ids into decimal strings, so an id
 * that was never set is sent as 0.
 */
package com.obsalia.xttz.moments.comment.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class CommentParams implements RequestParamsSource {

    private long momentsId = 0;

    private String msg = null;

    private long commentsId = 0;

    private long replyUserId = 0;

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        params.put("momentsId", getMomentsId()+"");
        // msg is passed without conversion, so it is null unless setMsg was called.
        params.put("msg", getMsg());
        params.put("commentsId", getCommentsId()+"");
        params.put("replyUserId", getReplyUserId()+"");
        return params;
    }

    public CommentParams(){
    }

    public long getCommentsId() {
        return commentsId;
    }

    public long getMomentsId() {
        return momentsId;
    }

    public String getMsg() {
        return msg;
    }

    public long getReplyUserId() {
        return replyUserId;
    }

    public void setCommentsId(long commentsId) {
        this.commentsId = commentsId;
    }

    public void setMomentsId(long momentsId) {
        this.momentsId = momentsId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReplyUserId(long replyUserId) {
        this.replyUserId = replyUserId;
    }
}
