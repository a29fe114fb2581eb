/*
 * Holds the most recent game-user profile as a process-wide singleton. parseStr(long, String)
 * deserializes the JSON body with fastjson into a new instance and installs it as the shared
 * instance. When the error code is "00" and the queried id matches the signed-in user, it also
 * copies several profile fields into UserFacade. Callers read results through instance() after
 * parsing, because the object is replaced rather than updated. The inherited single-argument
 * parseStr always returns false.
 */
package com.obsalia.xttz.gameuser.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.RelationType;

import java.util.List;

public class GameUserInfoResponse extends BaseResponse {
    /**
     * Public and reassigned by parseStr, so anyone holding an earlier reference keeps seeing the
     * previous profile.
     */
    public static GameUserInfoResponse sharedInstance = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    
    private String userAlias = null;
    private String iconId = null;
    
    private int followMeUsers = 0;
    private int winBeans = 0;
    private int level = 0;
    private String birthdate = null;
    private String gender = null;
    private String signature = null;
    private int myFollowUsers = 0;
    private int totalBeans = 0;
    
    private RelationType followType = RelationType.No_Attention;
    private int permissionAmount = 0;
    private double netvalue = 0;
    private int exp = 0;
    
    private int topUserLevel = 0;
    
    /**
     * Filled only from the body and never copied into UserFacade.
     */
    private List<Moments> momentsList = null;
    private String subCount = null;
    
    private GameUserInfoResponse() {}
    
    /**
     * Restores every field to its declared default. Without this, a failed parse would leave the
     * previous user's profile readable.
     */
    private void resetFields() {
        errorCode = null;
        errorMsg = null;
        
        userAlias = null;
        iconId = null;
        
        followMeUsers = 0;
        winBeans = 0;
        level = 0;
        birthdate = null;
        gender = null;
        signature = null;
        myFollowUsers = 0;
        totalBeans = 0;
        
        followType = RelationType.No_Attention;
        permissionAmount = 0;
        netvalue = 0;
        exp = 0;
        
        topUserLevel = 0;
        
        momentsList = null;
        subCount = null;
    }
    
    /**
     * Lazily creates the shared instance under the class lock; the swap in parseStr is not guarded
     * by that lock.
     */
    public synchronized static GameUserInfoResponse instance() {
        if(sharedInstance == null) {
            sharedInstance = new GameUserInfoResponse();
        }
        
        return sharedInstance;
    }
    
    public String getBirthdate() {
        return birthdate;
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
    
    public int getFollowMeUsers() {
        return followMeUsers;
    }
    
    public RelationType getFollowType() {
        return followType;
    }
    
    public String getGender() {
        return gender;
    }
    
    public String getIconID() {
        return iconId;
    }
    
    public int getLevel() {
        return level;
    }
    
    public List<Moments> getMomentsList() {
        return momentsList;
    }

    public int getMyFollowUsers() {
        return myFollowUsers;
    }
    
    public double getNetvalue() {
        return netvalue;
    }
    
    public int getPermissionAmount() {
        return permissionAmount;
    }
    
    public String getSignature() {
        return signature;
    }
    
    public String getSubCount() {
        return subCount;
    }
    
    public int getTopUserLevel() {
        return topUserLevel;
    }
    
    public int getTotalBeans() {
        return totalBeans;
    }
    
    public String getUserAlias() {
        return userAlias;
    }
    
    public int getWinBeans() {
        return winBeans;
    }
    
    /**
     * Returns false for a null body, a null parse result, or any error code other than exactly
     * "00". In the last case the new instance is already installed, so getErrorMsg supplies the
     * message the callback forwards. Reset runs on the object parseStr is called on. A null body
     * therefore leaves that object cleared, not holding stale data.
     */
    public boolean parseStr(long userId, String obj) {
        resetFields();
        
        if(obj == null) {
            HeartBeatLog.output("response is null");
            return false;
        } else {
            // A fresh object is built instead of filling this one, which is why the shared
            // reference is swapped next.
            GameUserInfoResponse parsed = JSON.parseObject(obj, GameUserInfoResponse.class);
            if(parsed == null) {
                HeartBeatLog.output("response is null");
                return false;
            }
            sharedInstance = parsed;
            
            if(!"00".equals(sharedInstance.getErrorCode())) {
                return false;
            } else {
                // Only the signed-in user's own profile updates UserFacade. With UserFacade id 42,
                // a query for 42 copies the icon, level, net value, total beans, alias, signature
                // and top-user level. A query for 7 only fills the shared response.
                if(UserFacade.getUserId() == userId) {
                    UserFacade.setIconid(sharedInstance.getIconID());
                    UserFacade.setLevel(sharedInstance.getLevel());
                    UserFacade.setNetvalue(sharedInstance.getNetvalue());
                    UserFacade.setTotalBeans(sharedInstance.getTotalBeans());
                    UserFacade.setUserName(sharedInstance.getUserAlias());
                    UserFacade.setSignature(sharedInstance.getSignature());
                    UserFacade.setTopUserLevel(sharedInstance.getTopUserLevel());
                }
                
                return true;
            }
        }
    }
    
    /**
     * Always false, because this response needs the queried user id; callers use the two-argument
     * form instead.
     */
    @Override
    public boolean parseStr(String obj) {
        return false;
    }
    
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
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
    
    public void setFollowMeUsers(int followMeUsers) {
        this.followMeUsers = followMeUsers;
    }
    
    public void setFollowType(RelationType followType) {
        this.followType = followType;
    }
    
    public void setGender(String gender) {
        this.gender = gender;
    }
    
    public void setIconID(String iconID) {
        this.iconId = iconID;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    public void setMomentsList(List<Moments> momentsList) {
        this.momentsList = momentsList;
    }
    
    public void setMyFollowUsers(int myFollowUsers) {
        this.myFollowUsers = myFollowUsers;
    }
    
    public void setNetvalue(double netvalue) {
        this.netvalue = netvalue;
    }
    
    public void setPermissionAmount(int permissionAmount) {
        this.permissionAmount = permissionAmount;
    }
    
    public void setSignature(String signature) {
        this.signature = signature;
    }
    
    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }
    
    public void setTopUserLevel(int topUserLevel) {
        this.topUserLevel = topUserLevel;
    }
    
    public void setTotalBeans(int totalBeans) {
        this.totalBeans = totalBeans;
    }
    
    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }
    
    public void setWinBeans(int winBeans) {
        this.winBeans = winBeans;
    }
}
