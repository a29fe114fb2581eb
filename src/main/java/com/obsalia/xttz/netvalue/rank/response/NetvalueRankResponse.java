/*
 * Parses a net-value rank reply into a shared instance holding the ranked items, the rank, the
 * total, and an error code and message. parseStr swaps the shared instance for the freshly parsed
 * object. Callers should therefore read results through instance() after parsing, since any
 * reference kept from before still holds the old data.
 */
package com.obsalia.xttz.netvalue.rank.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class NetvalueRankResponse extends BaseResponse {

    private List<NetvalueRankItem> results = null;
    private String errorCode = null;
    private String errorMsg = null;
    private int rank = 0;
    private int total = 0;

    private static NetvalueRankResponse singleton = null;

    private NetvalueRankResponse() {
    }

    /**
     * Lazily creates an empty placeholder. synchronized guards only this creation, not the
     * replacement that parseStr makes.
     */
    public synchronized static NetvalueRankResponse instance(){
        if( singleton == null )
            singleton = new NetvalueRankResponse();
        return singleton;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<NetvalueRankItem> getNetvalueRankInfoList() {
        return results;
    }

	public int getRank() {
		return rank;
	}

	public int getTotal() {
		return total;
	}

    @Override
    public boolean parseStr(String str) {
        // the parsed response replaces the shared instance
        singleton = JSON.parseObject(str, NetvalueRankResponse.class);
        // Success needs a parsed object whose error code is "00". If parseObject yields null,
        // singleton becomes null and the next instance() call builds an empty one, so getErrorMsg
        // then returns null.
        return singleton != null && "00".equals(singleton.getErrorCode());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
	
    /**
     * Named setResults so that JSON binding fills the list returned by getNetvalueRankInfoList.
     */
    public void setResults(List<NetvalueRankItem> result) {
        this.results = result;
    }

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setTotal(int total) {
		this.total = total;
	}


}
