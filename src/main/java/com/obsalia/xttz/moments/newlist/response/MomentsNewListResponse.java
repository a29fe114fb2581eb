/*
 * Keeps the decoded list of new comments in one shared instance, which instance creates on first
 * use. parseStr decodes JSON with fastjson, makes the result the shared instance, and reports
 * success only for error code "00".
 */
package com.obsalia.xttz.moments.newlist.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.moments.model.MomentsComment;

import java.util.ArrayList;
import java.util.List;

public class MomentsNewListResponse extends BaseResponse {

    private static MomentsNewListResponse sInstance = null;

    public static synchronized MomentsNewListResponse instance(){
        if(sInstance == null)
            sInstance = new MomentsNewListResponse();
        return sInstance;
    }

    private MomentsNewListResponse(){
    }

    private String errorCode = null;

    private String errorMsg = null;

    private List<MomentsComment> results = new ArrayList<MomentsComment>();

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<MomentsComment> getResults() {
        return results;
    }

    @Override
    public boolean parseStr(String jsonString) {

        // the parsed object replaces the shared instance
        MomentsNewListResponse parsed = JSON.parseObject(jsonString, MomentsNewListResponse.class);
        // A null result returns false and keeps the previous shared instance. No parse exception
        // is caught here, so it propagates to the caller of parseStr, which is the callback's
        // onSuccess.
        if (parsed == null)
            return false;
        sInstance = parsed;

        // A reply without a code leaves errorCode null, and that also gives false.
        return "00".equals(sInstance.getErrorCode());
    }

    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    public void setResults(List<MomentsComment> results) {
        this.results = results;
    }
}
