/*
 * Parses a reply of five integer counters into one shared object: wins, failures, reward beans, an
 * order number and consecutive wins. parseJsonObj clears them with reset(). It then either keeps
 * an error reply in errorInfo or sets each counter whose key is present and not flagged by
 * checkValueIsNULL. Absent or flagged keys leave a counter at 0, so a reply carrying only winTimes
 * yields that value with the other four at 0.
 */
package com.obsalia.xttz.lottery.result;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WinStatistics extends BaseResponse {
    /**
     * Built lazily by instance() and shared, so each parse overwrites the counters every caller
     * reads.
     */
    private static WinStatistics sInstance = null;
    private CodedResponse errorInfo = null;

    private int winTimes = 0;
    private int failTimes = 0;
    private int rewardBeans = 0;
    private int orderNum = 0;
    private int continueWinTimes = 0;

    private WinStatistics() {
    }

    public static synchronized WinStatistics instance() {
        if (null == sInstance) {
            sInstance = new WinStatistics();
        }

        return sInstance;
    }

    private void reset() {
        errorInfo = null;
        winTimes = 0;
        failTimes = 0;
        rewardBeans = 0;
        orderNum = 0;
        continueWinTimes = 0;
    }


    public int getContinueWinTimes() {
        return continueWinTimes;
    }

    public CodedResponse getErrorInfo() {
        return errorInfo;
    }

    public int getFailTimes() {
        return failTimes;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getRewardBeans() {
        return rewardBeans;
    }

    public int getWinTimes() {
        return winTimes;
    }

    @Override
    public boolean parseJsonObj(JSONObject response) {
        // True unless the reply is null, carries an error code, or a value throws JSONException.
        boolean bRet = true;
        try {
            // Cleared before any check, so a failed call never leaves counters from an earlier
            // reply.
            reset();
            if (response == null) {
                bRet = false;
                HeartBeatLog.output("response is null");
            } else {
                if (!checkRespCode(response)) {
                    // An error response is parsed into errorInfo but still reported as a failure
                    errorInfo = new CodedResponse();
                    errorInfo.parseJsonObj(response);
                    bRet = false;
                } else {

                    // getInt throws JSONException for a value it cannot convert; the catch then
                    // returns false, keeping counters set before it in this call and leaving the
                    // rest at 0.
                    if (response.has("winTimes")) {
                        if (!checkValueIsNULL(response.getString("winTimes"))) {
                            setWinTimes(response.getInt("winTimes"));
                        }
                    }

                    if (response.has("failTimes")) {
                        if (!checkValueIsNULL(response.getString("failTimes"))) {
                            setFailTimes(response.getInt("failTimes"));
                        }
                    }

                    if (response.has("rewardBeans")) {
                        if (!checkValueIsNULL(response.getString("rewardBeans"))) {
                            setRewardBeans(response.getInt("rewardBeans"));
                        }
                    }

                    if (response.has("orderNum")) {
                        if (!checkValueIsNULL(response.getString("orderNum"))) {
                            setOrderNum(response.getInt("orderNum"));
                        }
                    }

                    if (response.has("continueWinTimes")) {
                        if (!checkValueIsNULL(response.getString("continueWinTimes"))) {
                            setContinueWinTimes(response.getInt("continueWinTimes"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // errorInfo remains null here, which is how a parse failure differs from a server
            // error reply.
            bRet = false;
            HeartBeatLog.output("Exception:" + e.getMessage());
        }

        return bRet;
    }

    public void setContinueWinTimes(int continueWinTimes) {
        this.continueWinTimes = continueWinTimes;
    }

    /**
     * errorInfo can also be set from outside, but the next parseJsonObj call clears it again
     * through reset().
     */
    public void setErrorInfo(CodedResponse errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setFailTimes(int failTimes) {
        this.failTimes = failTimes;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setRewardBeans(int rewardBeans) {
        this.rewardBeans = rewardBeans;
    }

    public void setWinTimes(int winTimes) {
        this.winTimes = winTimes;
    }
}
