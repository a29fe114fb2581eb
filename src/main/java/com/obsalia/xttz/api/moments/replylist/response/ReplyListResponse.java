/*
 * Holds the parsed list of replies for a moment as a shared object that each parseStr call
 * replaces, falling back to an empty object when parsing gives none. Success means errorCode is
 * "00"; the replies are then read via instance().getResults().
 */
package com.obsalia.xttz.api.moments.replylist.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.moments.model.MomentsComment;

import java.util.ArrayList;
import java.util.List;

public class ReplyListResponse extends BaseResponse {

    private static ReplyListResponse sharedInstance = null;

    private String errorCode = null;     //错误码
    private String errorMsg = null;      //错误码说明
    /**
     * Starts as an empty list, so a fresh or fallback instance returns an empty list instead of
     * null.
     */
    private List<MomentsComment> results = new ArrayList<>();

    private ReplyListResponse() {
        super();
    }

    public synchronized static ReplyListResponse instance() {
        if (sharedInstance == null) {
            sharedInstance = new ReplyListResponse();
        }
        return sharedInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<MomentsComment> getResults() {
        return results;
    }

    // Replaces the shared instance with the parsed response
    @Override
    public boolean parseStr(String json) {
        // The body goes straight to the parser. Whenever the parse yields null, the empty fallback
        // below keeps the shared reference non-null and the result false.
        ReplyListResponse parsed = JSON.parseObject(json, ReplyListResponse.class);
        sharedInstance = parsed != null ? parsed : new ReplyListResponse();
        if ("00".equals(sharedInstance.getErrorCode())) {
            return true;
        } else {
            return false;
        }
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResults(List<MomentsComment> results) {
        this.results = results;
    }
}
