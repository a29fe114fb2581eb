/*
 * Posts a moments list request to an endpoint chosen from its parameters and hands the reply to a
 * MomentsListCallback bound to this object. Call setParameter before request, because request
 * reads params, and the cast there throws ClassCastException for any other parameter type.
 */
package com.obsalia.xttz.moments.list.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.moments.list.params.MomentsListParams;

public class MomentsListRequest {

    long requestId = 0;
    RequestListener listener = null;
    private MomentsListParams params = null;

    public MomentsListRequest() {
    }

    public int request() {
        int requestId = 0;
        // A null stockId selects the general list endpoint and any stockId selects the stock list
        // endpoint, which matches the parameters that MomentsListParams builds.
        if(params.getStockId() == null) {
            requestId = RequestHelper.post("/rest/moments/getMomentsList", params.parseData2RequestParams(), new MomentsListCallback(this));
        }else{
            requestId = RequestHelper.post("/rest/moments/getStockMomentsList", params.parseData2RequestParams(), new MomentsListCallback(this));
        }
        return requestId;
    }

    public void setListener(long requestId, RequestListener listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    public void setParameter(RequestParamsSource parameter) {
        this.params = (MomentsListParams)parameter;
    }
}
