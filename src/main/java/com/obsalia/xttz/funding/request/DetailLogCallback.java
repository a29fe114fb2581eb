/*
 * Turns the outcome of the detail-log POST into listener calls carrying the request id stored on
 * DetailLogRequest. Transport failures pass the HTTP status and body straight through. A reply
 * that OrderDetailResponse.instance() cannot parse or rejects is reported with status 0 and the
 * error message read back from that shared instance.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.OrderDetailResponse;
import com.obsalia.xttz.http.StringCallback;

public class DetailLogCallback extends StringCallback {

        final DetailLogRequest request;

        public DetailLogCallback(DetailLogRequest request){
            this.request = request;
        }

        @Override
        public void onFailure(int statusCode, Throwable throwable, String responseString) {
            request.listener.requestFaield(request.requestId, statusCode, responseString);
        }

        @Override
        public void onSuccess(String responseString) {
            boolean r = OrderDetailResponse.instance().parseStr(responseString);
            if( r )
                request.listener.requestSuccess(request.requestId );
            else
                request.listener.requestFaield(request.requestId, 0, OrderDetailResponse.instance().getErrorMsg());
        }

}
