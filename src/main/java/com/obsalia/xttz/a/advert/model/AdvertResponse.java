/*
 * Keeps the advert reply in a lazily created shared object that callers reach through instance().
 * After parsing, the getters on instance() describe the latest reply.
 */
package com.obsalia.xttz.a.advert.model;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class AdvertResponse extends BaseResponse{
  private static AdvertResponse instance = null;
  
  private String errorCode = null;
  private String errorMsg = null;
  private List<Object> adverInfoList = null;
  
  public synchronized static AdvertResponse instance() {
	  if(instance == null){
		  instance = new AdvertResponse();
	  }
	  return instance;
  }
  
  private AdvertResponse(){
	  
  }

  public List<Object> getAdverInfoList() {
    return adverInfoList;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  @Override
  public boolean parseStr(String str) {
    boolean bReturn = false;
    // A null body leaves the shared object untouched and returns false.
    if (str == null) {
      HeartBeatLog.output("response is null");
    } else {
      // the parsed response replaces the shared instance
      AdvertResponse parsed = JSON.parseObject(str, AdvertResponse.class);
      if (parsed == null) {
        HeartBeatLog.output("response is empty");
      } else {
        instance = parsed;
        // Only an errorCode of exactly "00" counts as success; a reply without a code still
        // becomes the shared object, and its errorMsg stays readable.
        bReturn = "00".equals(instance
            .getErrorCode());
      }
    }
    return bReturn;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  /**
   * fastjson maps setters to properties by name, so this fills adverInfoList from a "results" key.
   */
  public void setResults(List<Object> adverInfoList) {
    this.adverInfoList = adverInfoList;
  }
}
