/*
 * Carries a begin and an end index for a message list query. Both go out as decimal strings under
 * "begin" and "end", are sent on every call and default to 0. Nothing checks begin against end.
 */
package com.obsalia.xttz.message.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 消息列表 请求参数
 */
public class MessageRangeParams implements RequestParamsSource {
    private int begin = 0;
    private int end = 0;

    public MessageRangeParams() {

    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams params = new RequestParams();
        // For example, begin 0 and end 19 put "0" and "19" into the map.
        params.put("begin", getBegin() + "");
        params.put("end",getEnd() + "");

        return params;
    }

    /**
     * 设置查询索引值开始值
     */
    public void setBegin(int begin) {
        this.begin = begin;
    }

    /**
     * 设置查询索引值结束值
     */
    public void setEnd(int end) {
        this.end = end;
    }
}
