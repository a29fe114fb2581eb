/*
 * Keeps the profile of the current user as a process-wide instance that a registration reply
 * fills. Each parseJsonObj call first clears every field, then copies the keys present in the
 * reply when checkRespCode accepts it, or otherwise records a CodedResponse with the error.
 * Callers read the outcome through the getters after the call, so a second parse replaces what the
 * first left.
 */
package com.obsalia.xttz.app.userinfo;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo extends BaseResponse {
  private static UserInfo sharedInstance = null;

  /**
   * Set only when the reply fails checkRespCode, and null after a success, a null reply or a
   * JSONException.
   */
  private CodedResponse errorInfo = null;
  private String id = null;
  private String username = null;
  private String useralias = null;
  private String mobile = null;
  private String email = null;
  private int usertype = 0;
  private String userlevel = null;
  private String gender = null;
  private String signature = null;
  private String birthdate = null;

  private UserInfo() {
  }

  /**
   * Puts every field back to its starting value, with usertype at 0 and the rest at null.
   */
  private void reset() {
    errorInfo = null;

    id = null;
    username = null;
    birthdate = null;
    email = null;

    gender = null;
    mobile = null;
    signature = null;
    useralias = null;

    userlevel = null;
    usertype = 0;
  }

  public static synchronized UserInfo instance() {
    if (sharedInstance == null) {
      sharedInstance = new UserInfo();
    }
    return sharedInstance;
  }

  public String getBirthdate() {
    return birthdate;
  }

  public String getEmail() {
    return email;
  }

  public CodedResponse getErrorInfo() {
    return errorInfo;
  }

  public String getGender() {
    return gender;
  }

  public String getId() {
    return id;
  }

  public String getMobile() {
    return mobile;
  }

  public String getSignature() {
    return signature;
  }

  public String getUseralias() {
    return useralias;
  }

  public String getUserlevel() {
    return userlevel;
  }

  public String getUsername() {
    return username;
  }

  public int getUsertype() {
    return usertype;
  }

  /**
   * Returns true only when the reply passes checkRespCode and every present key is read without a
   * JSONException.
   */
  @Override
  public boolean parseJsonObj(JSONObject jsonObj) {
    // Clearing first keeps values from an earlier reply from mixing with this one, even when this
    // parse fails.
    reset();
    boolean result = false;
    if (jsonObj == null) {
      HeartBeatLog.output("response is null");
    } else {
      if (checkRespCode(jsonObj)) {
        try {
          // Each key is optional, and an absent key leaves its field null from reset().
          if (jsonObj.has("id")) {
            setId(jsonObj.getString("id"));
          }
          if (jsonObj.has("birthdate")) {
            setBirthdate(jsonObj.getString("birthdate"));
          }
          if (jsonObj.has("email")) {
            setEmail(jsonObj.getString("email"));
          }
          if (jsonObj.has("gender")) {
            setGender(jsonObj.getString("gender"));
          }
          if (jsonObj.has("mobile")) {
            setMobile(jsonObj.getString("mobile"));
          }
          if (jsonObj.has("signature")) {
            setSignature(jsonObj.getString("signature"));
          }
          if (jsonObj.has("useralias")) {
            setUseralias(jsonObj.getString("useralias"));
          }
          if (jsonObj.has("userlevel")) {
            setUserlevel(jsonObj.getString("userlevel"));
          }
          if (jsonObj.has("username")) {
            setUsername(jsonObj.getString("username"));
          }
          if (jsonObj.has("usertype")) {
            // usertype is read as an int only when checkValueIsNULL does not flag its string form;
            // otherwise it stays 0.
            if (!this.checkValueIsNULL(jsonObj.getString("usertype"))) {
              setUsertype(jsonObj.getInt("usertype"));
            }
          }
          result = true;
        } catch (JSONException e) {
          // A JSONException leaves result false, while fields set before it keep their values and
          // errorInfo stays null.
          HeartBeatLog.output("Exception:" + e.getMessage());
        }
      } else {
        // CodedResponse parses the error details from the same object.
        errorInfo = new CodedResponse();
        errorInfo.parseJsonObj(jsonObj);
      } // end if
    } // end if
    return result;
  }

  public void setBirthdate(String birthdate) {
    this.birthdate = birthdate;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public void setUseralias(String useralias) {
    this.useralias = useralias;
  }

  public void setUserlevel(String userlevel) {
    this.userlevel = userlevel;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setUsertype(int usertype) {
    this.usertype = usertype;
  }

}
