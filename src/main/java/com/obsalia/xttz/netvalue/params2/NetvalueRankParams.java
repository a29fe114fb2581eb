/*
 * Supplies the begin and end bounds, both 0 unless set, which parseData2RequestParams turns into
 * decimal string request parameters.
 */
package com.obsalia.xttz.netvalue.params2;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class NetvalueRankParams implements RequestParamsSource {
    
    private int begin = 0;
    
    private int end = 0;
    
    
    
    public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		// For begin 10 and end 29 the params hold "begin"="10" and "end"="29". String
		// concatenation writes a negative bound as "-1".
		RequestParams requestParams = new RequestParams();
		requestParams.put("begin", ""+getBegin());
		requestParams.put("end", ""+getEnd());
		return requestParams;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}
	
}
