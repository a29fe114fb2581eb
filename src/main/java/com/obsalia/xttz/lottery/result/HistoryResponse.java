/*
 * Parses a reply carrying a "results" array of objects into a shared list of HistoryGrailInfo
 * entries. After reset(), an error reply fills errorInfo. Otherwise each non-null array element
 * becomes one entry, in array order, holding whichever of id, resultRadio and gameResult it
 * carries. A reply with no "results" key returns true with a null list, which callers must handle
 * apart from an empty list.
 */
package com.obsalia.xttz.lottery.result;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryResponse extends BaseResponse {
    /**
     * One instance is shared by all callers of instance(), so each parse replaces the list the
     * others see.
     */
    private static HistoryResponse sInstance = null;
    private CodedResponse errorInfo = null;

    /**
     * Null means no list was parsed; an empty list means "results" was present but held no usable
     * objects.
     */
    private List<HistoryGrailInfo>   historyTotalGrailInfoList = null;

    private HistoryResponse() {
    }

    public static synchronized HistoryResponse instance() {
        if (null == sInstance) {
            sInstance = new HistoryResponse();
        }

        return sInstance;
    }

    private void reset() {
        errorInfo = null;
        historyTotalGrailInfoList = null;
    }

    public CodedResponse getErrorInfo() {
        return errorInfo;
    }

    public List<HistoryGrailInfo> getHistoryTotalGrailInfoList() {
        return historyTotalGrailInfoList;
    }

    @Override
    public boolean parseJsonObj(JSONObject response) {
        boolean bRet = true;
        try {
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
                    if (response.has("results")) {
                        JSONArray jsonArray = response.getJSONArray("results");
                        if (jsonArray == null) {
                            bRet = false;
                            HeartBeatLog.output("jsonArray is null");
                            return bRet;
                        }

                        // Assigned to the field itself rather than a local, so if a later element
                        // throws, getHistoryTotalGrailInfoList returns the entries built so far
                        // while the call returns false.
                        historyTotalGrailInfoList = new ArrayList<HistoryGrailInfo>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // JSON null elements are skipped, so the list can be shorter than the
                            // array: for [{"id":1}, null, {"id":3}] it holds two entries with ids
                            // 1 and 3. An element that is neither null nor an object makes
                            // getJSONObject throw and ends the parse.
                            JSONObject jsonObject = jsonArray.isNull(i) ? null : jsonArray.getJSONObject(i);
                            if (jsonObject == null) {
                                continue;
                            }

                            HistoryGrailInfo historyGrailInfo = new HistoryGrailInfo();

                            if (jsonObject.has("id")) {
                                if (!checkValueIsNULL(jsonObject.getString("id"))) {
                                    historyGrailInfo.setId(jsonObject.getInt("id"));
                                }
                            }

                            if (jsonObject.has("resultRadio")) {
                                historyGrailInfo.setResultRadio(jsonObject.getString("resultRadio"));
                            }

                            if (jsonObject.has("gameResult")) {
                                if (!checkValueIsNULL(jsonObject.getString("gameResult"))) {
                                    historyGrailInfo.setGameResult(jsonObject.getInt("gameResult"));
                                }
                            }

                            historyTotalGrailInfoList.add(historyGrailInfo);
                        }

                        // Re-stores the same list object the field already holds.
                        setHistoryTotalGrailInfoList(historyTotalGrailInfoList);
                    }
                }
            }
        } catch (JSONException e) {
            bRet = false;
            HeartBeatLog.output("Exception:" + e.getMessage());
        }

        return bRet;
    }

    public void setHistoryTotalGrailInfoList(List<HistoryGrailInfo> historyTotalGrailInfoList) {
        this.historyTotalGrailInfoList = historyTotalGrailInfoList;
    }
}
