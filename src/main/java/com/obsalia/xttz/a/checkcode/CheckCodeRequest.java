/*
 * Sends the register check-code POST built from a RegisterCheckCodeParams. setParameter must be
 * called before request, and setListener must be called to receive any result.
 */
package com.obsalia.xttz.a.checkcode;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.a.checkcode.model.RegisterCheckCodeParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class CheckCodeRequest {

  /**
   * Stays -1 until setListener supplies a tag.
   */
  long requestTag = -1;
  private RegisterCheckCodeParams parameter = null;
  RequestListener listener = null;

  private boolean hasParameter() {
    return this.parameter != null;
  }

  public int request() {
    if (!hasParameter()) {
      HeartBeatLog.output("check param is failed!");
      // -1 means nothing was sent; otherwise the value comes from RequestHelper.post.
      return -1;
    }

    return RequestHelper.post("/rest/gameUser/register/checkCode",
        this.parameter.parseData2RequestParams(),
            new CheckCodeCallback(this));
  }

  public void setListener(long tag, RequestListener listener) {
    this.requestTag = tag;
    this.listener = listener;
  }

  public void setParameter(RequestParamsSource params) {
    // Any other RequestParamsSource type throws ClassCastException here.
    this.parameter = (RegisterCheckCodeParams) params;
  }
}
