/*
 * Keeps the parsed match center reply as a process-wide singleton that each parseStr call
 * replaces. As a result, instance() returns the latest reply's error fields and match list, or an
 * empty object before any parse.
 */
package com.obsalia.xttz.matchcenter.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class MatchCenterResult extends BaseResponse {

    private static MatchCenterResult m_inst = null;

    private String errorCode = null;
    private String errorMsg = null;
    private List<MatchInfo> results = null;

    private MatchCenterResult() {
    }

    public static synchronized MatchCenterResult instance() {
        if (m_inst == null) {
            m_inst = new MatchCenterResult();
        }

        return m_inst;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<MatchInfo> getResults() {
        return results;
    }

    @Override
    public boolean parseStr(String content) {
        MatchCenterResult parsed = JSON.parseObject(content, MatchCenterResult.class);
        // Falling back to an empty object keeps m_inst non-null, so instance() and getErrorMsg
        // stay usable after an unparsable reply; getErrorMsg then returns null.
        if (parsed == null) {
            parsed = new MatchCenterResult();
        }
        m_inst = parsed;
        // Only errorCode "00" counts as success; the empty fallback has a null code and therefore
        // fails.
        return "00".equals(m_inst.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public void setResults(List<MatchInfo> results) {
        this.results = results;
    }
}
