/*
 * Carries a mobile number and an AccountAction and turns them into form parameters for the
 * check-code request.
 */
package com.obsalia.xttz.a.checkcode.model;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.AccountAction;

public class RegisterCheckCodeParams implements RequestParamsSource{

  private String mobile = null;
  private AccountAction type = null;

  public String getMobile() {
    return mobile;
  }

  public AccountAction getType() {
    return type;
  }

  @Override
  public RequestParams parseData2RequestParams() {
    RequestParams params = new RequestParams();

    // mobile is optional and is left out when null.
    if (null != getMobile()) {
      params.put("mobile", getMobile());
    }
    // type must be set before this runs. It is sent as the enum ordinal, so the first
    // AccountAction constant sends "0" and reordering the constants changes the value sent.
    params.put("type", getType().ordinal() + "");

    return params;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setType(AccountAction type) {
    this.type = type;
  }

}
