/*
 * Parses the JSON reply for the live list into a shared singleton that holds an error code, a
 * message and a list of LiveInfo. A successful parse swaps in a new singleton, so callers must
 * read results through instance() after parseStr returns. Only replies with error code "00" count
 * as success, and their raw text is cached in AppPrefs under "live_data".
 */
package com.obsalia.xttz.forward;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class LiveListResponse extends BaseResponse {

    private String errorCode;
    private String errorMsg;
    private List<LiveInfo> liveInfoList;

    private static LiveListResponse sInstance = null;

    private LiveListResponse() {
        clear();
    }

    private void clear(){
        errorCode = null;
        errorMsg = null;
        liveInfoList = null;
    }

    /**
     * Created lazily; synchronized so concurrent first calls share one object.
     */
    public static synchronized LiveListResponse instance() {
        if(null == sInstance) {
            sInstance = new LiveListResponse();
        }

        return sInstance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<LiveInfo> getLiveInfoList() {
        return liveInfoList;
    }

    @Override
    public boolean parseStr(String parseStr) {
        // Empties the receiver first, and the parsed data goes to a new object, so the receiver
        // stays empty afterwards.
        clear();
        if(parseStr == null){
            HeartBeatLog.output("response is null");
            return false;
        }
        // If the parser yields null, sInstance becomes null and the next instance() call builds a
        // fresh empty object.
        sInstance = JSON.parseObject(parseStr, LiveListResponse.class);
        if(null == sInstance || !"00".equals(sInstance.getErrorCode())) {
            return false;
        }else{
            AppPrefs.Instance().setString("live_data", parseStr);
        }
        return true;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Named setResults, so a JSON key "results" lands in liveInfoList.
     */
    public void setResults(List<LiveInfo> liveInfoList) {
        this.liveInfoList = liveInfoList;
    }

}
