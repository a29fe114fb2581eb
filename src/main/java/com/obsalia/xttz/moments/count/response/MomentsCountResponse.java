/*
 * Keeps the decoded result of a new-message count call in one shared instance, which instance
 * creates on first use. parseStr decodes JSON with fastjson into a new object and makes it the
 * shared instance only when decoding succeeds.
 */
package com.obsalia.xttz.moments.count.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class MomentsCountResponse extends BaseResponse {

    private static MomentsCountResponse sInstance = null;
    public static synchronized MomentsCountResponse instance(){
        if(sInstance == null)
            sInstance = new MomentsCountResponse();

        return sInstance;
    }

    private MomentsCountResponse(){
    }

    private String errorCode = null;

    private String errorMsg = null;

    private int count = 0;

    private String iconId = null;

    public int getCount() {
        return count;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIconId() {
        return iconId;
    }

    @Override
    public boolean parseStr(String jsonString) {

        MomentsCountResponse parsed;
        // A parse exception or a null result returns false and leaves the previous shared
        // instance, with its error message, in place.
        try {
            parsed = JSON.parseObject(jsonString, MomentsCountResponse.class);
        } catch (RuntimeException e) {
            return false;
        }
        if (parsed == null)
            return false;

        // the parsed object replaces the shared instance
        sInstance = parsed;

        // Success needs the exact code "00". A reply without a code leaves errorCode null, and
        // that also gives false.
        return "00".equals(sInstance.getErrorCode());
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setErrorCode(String code) {
        this.errorCode = code;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
}
