/*
 * Keeps the decoded result of a moments list call in one shared instance: top messages, a message
 * count and the list of moments. instance creates an empty object on first use. parseStr decodes
 * JSON with fastjson into a new object, makes it the shared instance only when decoding gives an
 * object, and reports success only for error code "00".
 */
package com.obsalia.xttz.moments.list.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.moments.model.MomentsCount;
import com.obsalia.xttz.moments.model.MomentsLink;

import java.util.ArrayList;
import java.util.List;

public class MomentsListResponse extends BaseResponse {

    private static MomentsListResponse sInstance = null;

    public static synchronized MomentsListResponse instance(){
        if(sInstance == null)
            sInstance = new MomentsListResponse();
        return sInstance;
    }

    private MomentsListResponse(){
    }

    private String errorCode = null;

    private String errorMsg = null;

    /**
     * The lists start empty rather than null, but the setters can replace them with any value,
     * including null.
     */
    private List<MomentsLink> topMessageList = new ArrayList<MomentsLink>();

    private MomentsCount msgCount = null;

    private List<Moments> results = new ArrayList<Moments>();

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public MomentsCount getMsgCount() {
        return msgCount;
    }

    public List<Moments> getResults() {
        return results;
    }

    public List<MomentsLink> getTopMessageList() {
        return topMessageList;
    }

    @Override
    public boolean parseStr(String jsonString) {

        // the parsed object replaces the shared instance
        MomentsListResponse parsed;
        // On a parse exception or a null result, parseStr returns false and keeps the previous
        // shared instance, so callers still see the earlier list and its error message.
        try {
            parsed = JSON.parseObject(jsonString, MomentsListResponse.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (parsed == null)
            return false;
        // Getters called on an old reference still give the old data after this swap, so read the
        // new data through instance().
        sInstance = parsed;

        return "00".equals(sInstance.getErrorCode());
    }

    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    public void setMsgCount(MomentsCount msgCount) {
        this.msgCount = msgCount;
    }

    public void setResults(List<Moments> results) {
        this.results = results;
    }

    public void setTopMsg(List<MomentsLink> list) {
        this.topMessageList = list;
    }


}
