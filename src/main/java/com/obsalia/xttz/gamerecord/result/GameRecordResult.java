/*
 * Holds the parsed game record reply as a process-wide singleton. A callback calls parseStr on the
 * current instance, which replaces the shared instance with a freshly parsed object, and readers
 * then fetch the error fields and record list through instance().
 */
package com.obsalia.xttz.gamerecord.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class GameRecordResult extends BaseResponse {

    private static GameRecordResult m_inst = null;
    private String errorCode = null;
    private String errorMsg = null;
    private List<GameRecordInfo> gameRecordInfoList = null;

    private GameRecordResult() {
    }

    /**
     * Lazily creates an empty instance; after a successful parse it returns the most recently
     * parsed object instead.
     */
    public static synchronized GameRecordResult instance() {
        if (m_inst == null)
            m_inst = new GameRecordResult();

        return m_inst;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<GameRecordInfo> getGameRecordInfoList() {
        return gameRecordInfoList;
    }

    @Override
    public boolean parseStr(String content) {
        // If parsing yields null, m_inst becomes null too, and the next instance() call creates a
        // fresh empty object.
        m_inst = JSON.parseObject(content, GameRecordResult.class);
        // Success means the reply carried errorCode "00"; any other code, or a missing one, counts
        // as failure.
        return m_inst != null && "00".equals(m_inst.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The list is filled through this setter, so during JSON parsing it comes from a "results"
     * key.
     */
    public void setResults(List<GameRecordInfo> results) {
        gameRecordInfoList = results;
    }
}
