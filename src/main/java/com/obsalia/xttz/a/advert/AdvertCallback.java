/*
 * Relays the result of the advert POST to the listener held by its AdvertRequest, tagged with the
 * owner's requestTag.
 */
package com.obsalia.xttz.a.advert;

import com.obsalia.xttz.a.advert.model.AdvertResponse;
import com.obsalia.xttz.http.StringCallback;

  public class AdvertCallback extends StringCallback {
    final AdvertRequest owner;

    public AdvertCallback(AdvertRequest request) {
      owner = request;
    }

    @Override
    public void onFailure(int statusCode, Throwable error, String content) {
      owner.listener.requestFaield(owner.requestTag, statusCode, content);
    }

    @Override
    public void onSuccess(String content) {
    	// parseStr can swap in a new shared object, so instance() is called again afterwards to
    	// read that object's error message; 200 marks a reply that arrived but did not parse as
    	// success.
    	if (AdvertResponse.instance().parseStr(content)) {
    		owner.listener.requestSuccess(owner.requestTag);
        } else {
        	owner.listener.requestFaield(owner.requestTag, 200, AdvertResponse.instance().getErrorMsg());
        }
    }
  }
