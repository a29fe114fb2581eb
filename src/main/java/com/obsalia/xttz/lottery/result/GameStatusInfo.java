/*
 * Turns one game-status JSON reply into a single shared object of timing, tally, bet and result
 * fields that callers read through getters. Callers reach it through instance() and then call
 * parseJsonObj. That method first clears every field with reset(). It then either stores an error
 * reply in errorInfo or copies each present, non-null key into its field through the public
 * setters. Keys that are missing or flagged by checkValueIsNULL keep the reset value of 0 or null,
 * so a zero here can mean a real zero or no data.
 */
package com.obsalia.xttz.lottery.result;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GameStatusInfo extends BaseResponse {
    /**
     * Created on the first instance() call and kept afterwards, so all callers share one set of
     * fields and each parse replaces what every caller sees.
     */
    private static GameStatusInfo sInstance = null;
    /**
     * Set only when checkRespCode rejects the reply; it stays null after a successful parse or a
     * null input.
     */
    private CodedResponse errorInfo = null;

    private long beginTime = 0;
    private long endTime = 0;
    private long createTime = 0;
    private int balanceStatus = 0;
    private int id = 0;
    private int upTotal = 0;
    private int downTotal = 0;
    private int shakeTotal = 0;
    private int isBet = 0;
    private String serverTime = null;
    private String lastResult = null;
    private int betChoise = 0;
    private long gamedate  = 0;



    private GameStatusInfo() {
    }

    /**
     * Only the creation of the instance is inside the lock; parseJsonObj and the getters run
     * outside it.
     */
    public static synchronized GameStatusInfo instance() {
        if (null == sInstance) {
            sInstance = new GameStatusInfo();
        }

        return sInstance;
    }

    /**
     * Restores every field, errorInfo included, to its declared default so nothing from an earlier
     * parse survives into this one.
     */
    private void reset() {
        errorInfo = null;
        beginTime = 0;
        endTime = 0;
        createTime = 0;
        balanceStatus = 0;
        id = 0;
        upTotal = 0;
        downTotal = 0;
        shakeTotal = 0;
        isBet = 0;
        serverTime = null;
        gamedate = 0;
        lastResult = null;
        betChoise = 0;
    }

    public CodedResponse getErrorInfo() {
        return errorInfo;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getBalanceStatus() {
        return balanceStatus;
    }

    public int getId() {
        return id;
    }

    public int getUpTotal() {
        return upTotal;
    }

    public int getDownTotal() {
        return downTotal;
    }

    public int getShakeTotal() {
        return shakeTotal;
    }

    public int getIsBet() {
        return isBet;
    }

    public String getServerTime() {
        return serverTime;
    }

    public long getGamedate() {
        return gamedate;
    }

    public String getLastResult() {
        return lastResult;
    }

    public int getBetChoise() {
        return betChoise;
    }

    @Override
    public boolean parseJsonObj(JSONObject response) {
        // Starts true and is cleared only by a null reply, an error code or a JSONException, so a
        // success reply with none of the known keys still returns true.
        boolean bRet = true;
        try {
            // Runs before the null check, so even a failing call wipes the previous values.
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

                    // getLong and getInt throw JSONException when a value cannot be converted; the
                    // catch then ends the parse, leaving fields set earlier in this call filled
                    // and later ones at their reset values.
                    if (response.has("begintime")) {
                        if (!checkValueIsNULL(response.getString("begintime"))) {
                            setBeginTime(response.getLong("begintime"));
                        }
                    }

                    if (response.has("endtime")) {
                        if (!checkValueIsNULL(response.getString("endtime"))) {
                            setEndTime(response.getLong("endtime"));
                        }
                    }

                    if (response.has("createtime")) {
                        if (!checkValueIsNULL(response.getString("createtime"))) {
                            setCreateTime(response.getLong("createtime"));
                        }
                    }

                    if (response.has("balanceStatus")) {
                        if (!checkValueIsNULL(response.getString("balanceStatus"))) {
                            setBalanceStatus(response.getInt("balanceStatus"));
                        }
                    }

                    if (response.has("id")) {
                        if (!checkValueIsNULL(response.getString("id"))) {
                            setId(response.getInt("id"));
                        }
                    }

                    if (response.has("upTotal")) {
                        if (!checkValueIsNULL(response.getString("upTotal"))) {
                            setUpTotal(response.getInt("upTotal"));
                        }
                    }

                    if (response.has("downTotal")) {
                        if (!checkValueIsNULL(response.getString("downTotal"))) {
                            setDownTotal(response.getInt("downTotal"));
                        }
                    }

                    if (response.has("shakeTotal")) {
                        if (!checkValueIsNULL(response.getString("shakeTotal"))) {
                            setShakeTotal(response.getInt("shakeTotal"));
                        }
                    }

                    if (response.has("isBet")) {
                        if (!checkValueIsNULL(response.getString("isBet"))) {
                            setIsBet(response.getInt("isBet"));
                        }
                    }

                    // serverTime and lastResult skip the checkValueIsNULL test and are stored
                    // exactly as getString returns them.
                    if (response.has("serverTime")) {
                        setServerTime(response.getString("serverTime"));
                    }

                    if (response.has("gamedate")) {
                        if (!checkValueIsNULL(response.getString("gamedate"))) {
                            setGamedate(response.getLong("gamedate"));
                        }
                    }

                    if (response.has("lastResult")) {
                        setLastResult(response.getString("lastResult"));
                    }

                    // betChoise is read with getInt and no checkValueIsNULL test, so a value
                    // getInt cannot convert throws and the call returns false after the earlier
                    // fields are already set.
                    if (response.has("betChoise")) {
                        setBetChoise(response.getInt("betChoise"));
                    }
                }
            }
        } catch (JSONException e) {
            // errorInfo stays null on this path, so callers tell a parse failure from a server
            // error reply by checking getErrorInfo.
            bRet = false;
            HeartBeatLog.output("Exception:" + e.getMessage());
        }

        return bRet;
    }

    /**
     * These public setters are the same ones parseJsonObj uses, so any value a caller sets is
     * replaced by reset() on the next parse.
     */
    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setBalanceStatus(int balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpTotal(int upTotal) {
        this.upTotal = upTotal;
    }

    public void setDownTotal(int downTotal) {
        this.downTotal = downTotal;
    }

    public void setShakeTotal(int shakeTotal) {
        this.shakeTotal = shakeTotal;
    }

    public void setIsBet(int isBet) {
        this.isBet = isBet;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setGamedate(long gamedate) {
        this.gamedate = gamedate;
    }

    public void setLastResult(String lastResult) {
        this.lastResult = lastResult;
    }

    public void setBetChoise(int betChoise) {
        this.betChoise = betChoise;
    }

}
