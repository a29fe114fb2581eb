/*
 * Posts a content-list query to "/rest/content/getContentList" built from LivePageParams and
 * routes the reply through ContentListCallback. Calls go in this order: setParameter, then
 * setListener, then request. request needs a parameter already set.
 */
package com.obsalia.xttz.api.live.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.live.params.LivePageParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 获取内容列表请求
 */
public class ContentListRequest {
    /**
     * Stays -1 until setListener supplies the caller's id. The callback echoes it back.
     */
    long requestId = -1;
    private LivePageParams parameter = null;
    RequestListener listener = null;
    public ContentListRequest() {

    }

    /**
     * 向服务器发送请求
     */
    public int request() {
        return RequestHelper.post("/rest/content/getContentList", parameter.parseData2RequestParams(), new ContentListCallback(this));
    }

    /**
     * 设置回调监听
     */
    public void setListener(long reqId, RequestListener listener) {
        this.requestId = reqId;
        this.listener = listener;
    }

    /**
     * 设置请求参数
     */
    public void setParameter(RequestParamsSource param) {
        // The cast accepts only LivePageParams. Any other RequestParamsSource throws
        // ClassCastException here, not at send time.
        this.parameter = (LivePageParams) param;
    }
}
