/*
 * Parses a reply whose "results" array holds strings into a shared list of GrailGuessDetail
 * wrappers, one per kept string, in array order. It uses the same flow as the other parsers:
 * reset, then the error-code check, then the catch. Without a "results" key the list stays null
 * and the call returns true.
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

public class WinInfoList extends BaseResponse {
    private static WinInfoList sInstance = null;
    private CodedResponse errorInfo = null;

    /**
     * Null until a "results" array is parsed; replaced, never appended to, on each parse.
     */
    private List<GrailGuessDetail> winInfoList = null;

    private WinInfoList() {
    }

    public static synchronized WinInfoList instance() {
        if (null == sInstance) {
            sInstance = new WinInfoList();
        }

        return sInstance;
    }

    private void reset() {
        errorInfo = null;
        winInfoList = null;
    }

    public CodedResponse getErrorInfo() {
        return errorInfo;
    }

    public List<GrailGuessDetail> getWinInfoList() {
        return winInfoList;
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

                        // Written straight to the field, so an element that throws partway leaves
                        // the entries added so far visible through getWinInfoList while the call
                        // returns false.
                        winInfoList = new ArrayList<GrailGuessDetail>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            GrailGuessDetail grailGuessDetail = new GrailGuessDetail();

                            // Strings flagged by checkValueIsNULL are dropped, so the list can
                            // hold fewer items than the array; the wrapper made just above is then
                            // discarded.
                            if (checkValueIsNULL(jsonArray.getString(i))) {
                                continue;
                            }

                            grailGuessDetail.setWinfoStr(jsonArray.getString(i));

                            winInfoList.add(grailGuessDetail);
                        }

                        setWinInfoList(winInfoList);
                    }
                }
            }
        } catch (JSONException e) {
            bRet = false;
            HeartBeatLog.output("Exception:" + e.getMessage());
        }

        return bRet;
    }

    public void setWinInfoList(List<GrailGuessDetail> winInfoList) {
        this.winInfoList = winInfoList;
    }
}
