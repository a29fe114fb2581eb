/*
 * Maps the outcome of the placeCurrentOrder POST to the listener stored on
 * PlaceCurrentOrderRequest, tagging each call with that request's id.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.response.FundingResponse;
import com.obsalia.xttz.http.StringCallback;

public class PlaceCurrentOrderCallback extends StringCallback {

    final PlaceCurrentOrderRequest request;

    public PlaceCurrentOrderCallback(PlaceCurrentOrderRequest request){
        this.request = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable throwable, String responseString) {
        request.listener.requestFaield(request.requestId, statusCode, responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        boolean r = FundingResponse.instance().parseStr(responseString);
        if( r ) {
            request.listener.requestSuccess(request.requestId );
        } else {
            // A reply that FundingResponse cannot parse or accept is reported with status 0 and
            // the error message read back from FundingResponse.instance(). This keeps it apart
            // from the real HTTP status that onFailure passes.
            request.listener.requestFaield(request.requestId, 0, FundingResponse.instance().getErrorMsg());
        }
    }

}
