package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.CommonResponse;
import com.obsalia.xttz.http.StringCallback;

public class RefreshFundingStatusCallback extends StringCallback {

        final RefreshFundingStatusRequest request;

        public RefreshFundingStatusCallback(RefreshFundingStatusRequest request){
            this.request = request;
        }

        @Override
        public void onFailure(int statusCode, Throwable throwable, String responseString) {
            request.listener.requestFaield(request.requestId, statusCode, responseString);
        }

        @Override
        public void onSuccess(String responseString) {
            // Only a successful parse counts as success. Otherwise CommonResponse's error
            // message is passed with status 200, while transport failures keep their real HTTP
            // status.
            boolean r = CommonResponse.instance().parseStr(responseString);
            if( r ) {
                request.listener.requestSuccess(request.requestId );
           } else {
                request.listener.requestFaield(request.requestId, 200, CommonResponse.instance().getErrorMsg());
            }
        }

}
