/*
 * Records the outcome of the last check-code reply in a lazily created shared object. parseJsonObj
 * either marks success through checkRespCode or stores a CodedResponse parsed from the same JSON.
 * Unlike the string-parsed responses, this shared object is never replaced.
 */
package com.obsalia.xttz.a.checkcode.response;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONObject;

public class CheckCodeResponse  extends BaseResponse{

  private static CheckCodeResponse instance = null;
  private CodedResponse errorInfo = null;

  public synchronized static CheckCodeResponse instance() {
	  if(instance == null){
		  instance = new CheckCodeResponse();
	  }
	  return instance;
  }
  
  private CheckCodeResponse(){
	  
  }
  
  private void clearErrorInfo() {
    this.errorInfo = null;
  }

  public CodedResponse getErrorInfo() {
    return this.errorInfo;
  }

  @Override
  public boolean parseJsonObj(JSONObject json) {
    boolean ret = false;
    // Cleared first so that an error from an earlier reply is never reported for this one.
    clearErrorInfo();
    if (json == null) {
      HeartBeatLog.output("response is null");
    } else {
      if (checkRespCode(json)) {
        ret = true;
      } else {
        this.errorInfo = new CodedResponse();
        this.errorInfo.parseJsonObj(json);
      }
    }

    return ret;
  }
}
