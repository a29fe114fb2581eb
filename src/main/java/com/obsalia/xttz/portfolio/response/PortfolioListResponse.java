/*
 * Parses a portfolio list reply into a shared instance holding DiscoveryUser results and an error
 * code and message. parseStr replaces the shared instance only when parsing yields an object.
 * After a null input or a null parse, instance() still returns the previous reply, and its error
 * message is what callers then report.
 */
package com.obsalia.xttz.portfolio.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.home.response.DiscoveryUser;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class PortfolioListResponse extends BaseResponse {

    private List<DiscoveryUser> results = null;
    private String errorCode = null;
    private String errorMsg = null;

    private static PortfolioListResponse singleton = null;

    private PortfolioListResponse() {
    }

    public synchronized static PortfolioListResponse instance(){
        if( singleton == null )
            singleton = new PortfolioListResponse();
        return singleton;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DiscoveryUser> getResults() {
        return results;
    }

    @Override
    public boolean parseStr(String str) {
        // A null input is logged and rejected before parsing, which leaves the shared instance
        // untouched.
        if( str == null ){
            HeartBeatLog.output("Exception: response is null!");
            return  false;
        }
        PortfolioListResponse parsed = JSON.parseObject(str, PortfolioListResponse.class);
        // The same log text is used here as for a null input, so the log alone cannot tell the two
        // cases apart.
        if( parsed == null ){
            HeartBeatLog.output("Exception: response is null!");
            return  false;
        }
        // the parsed response replaces the shared instance
        singleton = parsed;
        // Only error code "00" counts as success. Any other code still installs the parsed object,
        // so its error message can be read afterwards.
        return "00".equals(singleton.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResults(List<DiscoveryUser> results) {
        this.results = results;
    }

}
