/*
 * Parses the login response JSON and keeps the result in a process-wide singleton. parseStr resets
 * the current object's profile fields, then deserializes the body with fastjson into a new
 * LoginResult that replaces the singleton. Because of this, callers read results through a fresh
 * instance() after parsing. Only errorCode "00" counts as success, and only then are the profile
 * fields copied into a UserInfo handed to UserFacade.
 */
package com.obsalia.xttz.api.login.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.UserInfo;

/**
 * 账号登录请求 回复消息解析
 */
public class LoginResult extends BaseResponse {
    /**
     * Replaced by every parsed response, so a reference taken before parseStr keeps the old
     * values.
     */
    private static LoginResult instance = null;

    private String errorCode = null;
    private String errorMsg = null;
    private long userId = 0L;
    private String userAlias = null;
    private String iconId = null;
    private int totalBeans = 0;
    /**
     * Defaults to 1, and reset restores 1. The other numeric fields return to 0.
     */
    private int isSign = 1;
    private String signature = null;
    private int signBeans = 0;
    private int level = 0;
    private int exp = 0;

    private LoginResult() {

    }

    /**
     * 复位属性
     */
    private void reset() {
        userAlias = null;
        iconId = null;
        totalBeans = 0;;
        isSign = 1;;
        signature = null;
        userId = 0;
        signBeans = 0;
        level = 0;
        exp = 0;;
    }

    public static synchronized LoginResult instance() {
        if (null == instance) {
            instance = new LoginResult();
        }

        return instance;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getExp() {
        return exp;
    }

    public String getIconId() {
        return iconId;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getLevel() {
        return level;
    }

    public int getSignBeans() {
        return signBeans;
    }

    public String getSignature() {
        return signature;
    }

    public int getTotalBeans() {
        return totalBeans;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public long getUserId() {
        return userId;
    }

    /** 解析POST应答字符串信息
     * @return true 解析成功, false 解析失败
     */
    @Override
    public boolean parseStr(String response) {
        // Clears the object this was called on, normally the current singleton, before the body is
        // examined.
        reset();

        if (null == response) {
            HeartBeatLog.output("response is null");
            return false;
        }
        // fastjson fills the new object through its setters. An empty body gives null here.
        LoginResult parsed = JSON.parseObject(response, LoginResult.class);
        if (null == parsed) {
            HeartBeatLog.output("response body is empty");
            return false;
        }
        // Swapped in before the error code check, so a rejected response still becomes the
        // singleton and its errorMsg is what LoginCallback reports.
        instance = parsed;

        // 错误返回
        if (!"00".equals(instance.getErrorCode())) {
            return false;
        }

        UserInfo userInfo = new UserInfo();
        userInfo.setIcon(instance.getIconId());
        userInfo.setMoney(instance.getTotalBeans());
        userInfo.setSign(instance.getSignature());
        userInfo.setUserId(instance.getUserId());
        userInfo.setUserLevel(instance.getLevel());;
        userInfo.setUserName(instance.getUserAlias());
        // Published only on success. For example, errorCode "01" returns false before this point,
        // and UserFacade keeps its previous user.
        UserFacade.setLoginUserInfo(userInfo);

        return true;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSignBeans(int signBeans) {
        this.signBeans = signBeans;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTotalBeans(int totalBeans) {
        this.totalBeans = totalBeans;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
