/*
 * Routes the outcome of the randomPortfolio POST to the listener stored on RandomPortfolioRequest,
 * tagged with its request id.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.ListResponse;
import com.obsalia.xttz.http.StringCallback;

public class RandomPortfolioCallback extends StringCallback {

        final RandomPortfolioRequest request;

        public RandomPortfolioCallback(RandomPortfolioRequest request){
            this.request = request;
        }


        @Override
        public void onFailure(int statusCode, Throwable throwable, String responseString) {
            request.listener.requestFaield(request.requestId, statusCode, responseString);
        }

        @Override
        public void onSuccess(String responseString) {
            // The reply is parsed by ListResponse's shared instance. A false result is reported
            // with status 200 and the error message then read from ListResponse.instance().
            // Transport failures in onFailure keep their real HTTP status.
            boolean r = ListResponse.instance().parseStr(responseString);
            if( r ) {
                request.listener.requestSuccess(request.requestId );
            } else {
                request.listener.requestFaield(request.requestId, 200, ListResponse.instance().getErrorMsg());
            }
        }

}
