/*
 * Parses the coin-record reply, made of an error code, a message and a list of CoinRecord entries
 * under the results key, into a static shared instance read by the listener and by callers. Only
 * the code "00" counts as success.
 */
package com.obsalia.xttz.leverage.coinrecord.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class CoinRecordResponse extends BaseResponse {


    public static synchronized CoinRecordResponse instance() {
        if (null == currentInstance) {
            currentInstance = new CoinRecordResponse();
        }
        return currentInstance;
    }

    private CoinRecordResponse() {

    }

    private static CoinRecordResponse currentInstance = null;
    private String errorCode = null;
    private String errorMsg = null;
    private List<CoinRecord> results = null;

    /**
     * The list is filled through setResults and stays null until a reply carrying results has been
     * parsed.
     */
    public List<CoinRecord> getCoinRecordInfoList() {
        return results;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public boolean parseStr(String response) {

        // A null response is only logged; parsing still runs and then returns false below.
        if (null == response) {
            HeartBeatLog.output("Exception: Response is null!");
        }
        CoinRecordResponse parsed = JSON.parseObject(response, CoinRecordResponse.class);
        // On a failed parse the previous shared instance is kept, so its list and message stay
        // readable after this call returns false.
        if (null == parsed) {
            return false;
        }
        currentInstance = parsed;
        if ("00".equals(currentInstance.getErrorCode())) {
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

    public void setResults(List<CoinRecord> results) {
        this.results = results;
    }

}
