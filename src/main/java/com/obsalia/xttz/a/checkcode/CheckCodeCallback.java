/*
 * Turns the reply to the register check-code POST into listener calls. A non-200 status fails at
 * once; otherwise CheckCodeResponse decides between success and a failure that carries its parsed
 * error message. Each path first checks that a listener is set.
 */
package com.obsalia.xttz.a.checkcode;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.a.checkcode.response.CheckCodeResponse;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class CheckCodeCallback extends JsonCallback {

  final CheckCodeRequest owner;

  public CheckCodeCallback(CheckCodeRequest request) {
    this.owner = request;
  }

  @Override
  public void onFailure(Throwable error, JSONObject response) {
    // Transport failures are reported with status 0 and an empty message. The error and the
    // response body are not passed on.
    if (this.owner.listener instanceof RequestListener) {
      this.owner.listener.requestFaield(this.owner.requestTag, 0, "");
    }
  }

  @Override
  public void onSuccess(int statuCode, JSONObject resp) {
    // instanceof is false for null, so this only skips notification when no listener was set.
    if (this.owner.listener instanceof RequestListener) {
      // The body is not parsed here, so the shared error info still holds whatever the previous
      // parse left.
      if (200 != statuCode) {
        this.owner.listener.requestFaield(this.owner.requestTag, statuCode,
            "");
        return ;
      }

      if (CheckCodeResponse.instance().parseJsonObj(resp)) {
        this.owner.listener.requestSuccess(this.owner.requestTag);
      }else{
    	CodedResponse errorInfo = CheckCodeResponse.instance().getErrorInfo();
        // errorInfo is null when parseJsonObj got a null object, so the message falls back to
        // empty.
        if (null != errorInfo) {
          this.owner.listener.requestFaield(this.owner.requestTag, statuCode,
              errorInfo.getErrorMsg());
        } else {
          this.owner.listener.requestFaield(this.owner.requestTag, statuCode,
              "");
        }
      }
    }
  }

}
