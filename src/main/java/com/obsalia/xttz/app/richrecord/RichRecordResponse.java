/*
 * Parses a coin record reply with fastjson and keeps the result as a process-wide instance that
 * callbacks then read for the record list and error message.
 */
package com.obsalia.xttz.app.richrecord;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class RichRecordResponse extends BaseResponse {
  /**
   * A reference taken from instance() before parseStr replaces this keeps pointing at the older
   * object.
   */
  private static RichRecordResponse sharedInstance = null;

  private String errorCode = null;
  private String errorMsg = null;
  private List<RichRecord> richRecordInfoList = null;

  private RichRecordResponse() {
  }

  public static synchronized RichRecordResponse instance() {
    if (null == sharedInstance) {
      sharedInstance = new RichRecordResponse();
    }
    return sharedInstance;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public List<RichRecord> getRichRecordInfoList() {
    return richRecordInfoList;
  }

  @Override
  public boolean parseStr(String content) {
    // The parsed response replaces the shared instance
    RichRecordResponse parsed = JSON.parseObject(content, RichRecordResponse.class);
    // A null parse result returns false and leaves the shared instance as it was.
    if (null == parsed) {
      return false;
    }
    sharedInstance = parsed;
    // Success needs errorCode to be exactly "00": "00" gives true, while "01" or a missing code
    // gives false, though the parsed object is kept either way.
    return "00".equals(sharedInstance.getErrorCode()) ? true : false;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public void setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
  }

  /**
   * Through this setter's name, fastjson fills the list from a JSON key named results.
   */
  public void setResults(List<RichRecord> richRecordInfoList) {
    this.richRecordInfoList = richRecordInfoList;
  }

}
