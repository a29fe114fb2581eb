/*
 * Holds the parsed result of an add-moments call, chiefly the new moment's id, as a shared object.
 * parseStr replaces that object on every call, with an empty one when the body is null or the
 * parse yields nothing. Callers should read instance() again after parsing; success means
 * errorCode is "00".
 */
package com.obsalia.xttz.api.moments.publish.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class AddMomentsResponse extends BaseResponse {

    private static AddMomentsResponse sharedInstance = null;

    private String errorCode = null;     //错误码
    private String errorMsg = null;      //错误码说明
    /**
     * Stays 0 when the body carries no id.
     */
    private long momentsId = 0;         // 动态ID

    private AddMomentsResponse() {
        super();
    }

    public synchronized static AddMomentsResponse instance() {
        if (sharedInstance == null) {
            sharedInstance = new AddMomentsResponse();
        }
        return sharedInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public long getMomentsId() {
        return momentsId;
    }

    @Override
    public boolean parseStr(String json) {
        // A null body returns false and replaces the shared instance with an empty one, so the
        // handler's getErrorMsg does not read what the previous response held.
        if (json == null) {
            sharedInstance = new AddMomentsResponse();
            return false;
        }
        sharedInstance = JSON.parseObject(json, AddMomentsResponse.class);
        // A fresh empty object keeps the shared reference non-null. The errorCode check below and
        // the handler's getErrorMsg then do not throw, and both see null.
        if (sharedInstance == null) {
            sharedInstance = new AddMomentsResponse();
        }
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

    public void setMomentsId(long momentsId) {
        this.momentsId = momentsId;
    }
}
