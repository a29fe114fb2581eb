/*
 * Holds paging values for a moments list request and turns them into request parameters. begin and
 * end are always sent. When stockId is set it is sent instead of time, and MomentsListRequest uses
 * the same null check to pick the endpoint.
 */
package com.obsalia.xttz.moments.list.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class MomentsListParams implements RequestParamsSource {

    private int begin = 0;

    private int end = 0;

    private long time = 0;

    private String stockId = null;


    public MomentsListParams(){
    }

    public int getBegin(){
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public String getStockId() {
        return stockId;
    }

    public long getTime() {
        return time;
    }

    @Override
    public RequestParams parseData2RequestParams() {

        RequestParams params = new RequestParams();
        // Numeric values are sent as decimal strings, so unset values go out as 0. Setting stockId
        // back to null returns to paging by time.
        params.put("begin", getBegin()+"");
        params.put("end", getEnd()+"");
        // a stock id selects the stock's list, otherwise the list is paged by time
        if(getStockId()!=null){
            params.put("stockId", getStockId());
        }else{
            params.put("time", getTime()+"");
        }
        return params;
    }


    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
