/*
 * Accumulates stock codes into one comma-joined string and hands it out as the codes request
 * parameter. Both setCode and setCodes append to what is already there and never replace it.
 */
package com.obsalia.xttz.stock.param;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class RealQuoteParams implements RequestParamsSource {

    // comma-separated stock codes
    private StringBuffer codes = null;
    
    public String getCodes() {
        return this.codes == null ? null : this.codes.toString();
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        if (null != getCodes()) {
            params.put("codes", getCodes());
        }
        
        return params;    
    }

    /**
     * A null code is ignored. A separator is added only when the buffer already exists, so
     * setCode("A") followed by setCode("B") gives "A,B".
     */
    public void setCode(String code) {
        if (null == code) {
            return;
        }
        
        boolean hasString = false;
        if ( null == this.codes) {
            this.codes = new StringBuffer();
        } else {
            hasString = true;
        }
        
        this.codes.append(hasString ? "," + code : code);
    }

    public void setCodes(List<String> codes) {
        if (codes == null || codes.size() < 1) {
            HeartBeatLog.output("list size < 1");
            return;
        }
        
        boolean hasString = false;
        if ( null == this.codes) {
            this.codes = new StringBuffer();
        } else {
            hasString = true;
        }
        // hasString becomes true after the first element. So setCodes with A and B on an empty
        // buffer gives "A,B", and on a buffer already holding X gives "X,A,B".
        for (String code : codes) {
            this.codes.append(hasString ? "," + code : code);
            hasString = true;
        }
    }

}
