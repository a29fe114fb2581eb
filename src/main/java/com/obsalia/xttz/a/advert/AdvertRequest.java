/*
 * Posts to the advert endpoint with no parameters; setListener must run first because the callback
 * calls the listener without a null check.
 */
package com.obsalia.xttz.a.advert;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

  public class AdvertRequest {
    long requestTag = 0;

    RequestListener listener = null;

    public int request() {
      return RequestHelper.post("/rest/base/getAdvert", null, 
          new AdvertCallback(this));
    }

    public void setListener(long tag,RequestListener listener) {
      requestTag = tag;
      this.listener = listener;
    }

    /**
     * Parameters are ignored and the post always sends null.
     */
    public void setParameter(RequestParamsSource params) {
    }
  }
