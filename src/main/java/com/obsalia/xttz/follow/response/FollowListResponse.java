/*
 * Keeps the latest follow-list response as a process-wide singleton. parseStr deserializes the
 * JSON body with fastjson into a fresh instance and installs it as the shared instance. When the
 * error code is "00", it files the received list under the friend, fans or attention list chosen
 * by the requested relation. Callers read the outcome through instance() after parsing, because
 * the object is replaced rather than updated.
 */
package com.obsalia.xttz.follow.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.RelationType;

import java.util.List;

public class FollowListResponse extends BaseResponse {
    /**
     * Swapped for a new object by parseStr, so a reference taken from instance() before a parse
     * keeps pointing at the old data.
     */
    private static FollowListResponse sharedInstance = null;
    
    private String errorCode = null;
    private String errorMsg = null;
    
    private int followedCount = 0;
    private int followingCount = 0;
    private int friendsCount = 0;
    /**
     * Receives the list from the body first; parseStr then copies the reference into the list that
     * matches the requested relation.
     */
    private List<FollowUserInfo> tempList = null;
    
    private List<FollowUserInfo> myFriendInfoList 
                = null;
    private List<FollowUserInfo> myFansInfoList = null;
    private List<FollowUserInfo> myAttentionInfoList 
                = null;
    
    private FollowListResponse() {}
    
    /**
     * Lazily creates the shared instance under the class lock; the reassignment in parseStr
     * happens outside that lock.
     */
    public synchronized static FollowListResponse instance() {
        if(sharedInstance == null) {
            sharedInstance = new FollowListResponse();
        }
        
        return sharedInstance;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public int getFollowedCount() {
        return followedCount;
    }
    
    public int getFollowingCount() {
        return followingCount;
    }
    
    public int getFriendsCount() {
        return friendsCount;
    }
    
    public List<FollowUserInfo> getMyAttentionInfoList() {
        return myAttentionInfoList;
    }
    
    public List<FollowUserInfo> getMyFansInfoList() {
        return myFansInfoList;
    }
    
    public List<FollowUserInfo> getMyFriendInfoList() {
        return myFriendInfoList;
    }
    
    public List<FollowUserInfo> getTempList() {
        return tempList;
    }
    
    /**
     * Returns true only when the body parses and its error code is exactly "00". A JSONException
     * or a null parse result returns false and leaves the shared instance untouched. A parsed body
     * with any other code, for example "01", still replaces the shared instance before returning
     * false, so getErrorMsg then reports the server's message.
     */
    public boolean parseStr(String obj, RelationType type) {
        FollowListResponse parsed;
        try {
            parsed = JSON.parseObject(obj, FollowListResponse.class);
        } catch (JSONException e) {
            parsed = null;
        }
        if(parsed == null) {
            return false;
        }
        sharedInstance = parsed;
        
        if(!"00".equals(sharedInstance.getErrorCode())) {
            return false;
        } else {
            // A relation outside the three cases, such as No_Attention, leaves the list only in
            // tempList. The new instance's three named lists stay null unless the body itself
            // carried them.
            switch(type) {
                default:
                    break;
                case Friend:
                    sharedInstance.setMyFriendInfoList(sharedInstance.getTempList());
                    break;
                case Fans:
                    sharedInstance.setMyFansInfoList(sharedInstance.getTempList());
                    break;
                case Has_Attention:
                    sharedInstance.setMyAttentionInfoList(sharedInstance.getTempList());
                    break;
            }
            return true;
        }
    }
    
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }
    
    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }
    
    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }
    
    public void setMyAttentionInfoList(List<FollowUserInfo> attentionInfoList) {
        this.myAttentionInfoList = attentionInfoList;
    }
    
    public void setMyFansInfoList(List<FollowUserInfo> fansInfoList) {
        this.myFansInfoList = fansInfoList;
    }
    
    public void setMyFriendInfoList(List<FollowUserInfo> friendInfoList) {
        this.myFriendInfoList = friendInfoList;
    }
    
    /**
     * Lets a body key named results fill the same list as tempList during deserialization.
     */
    public void setResults(List<FollowUserInfo> results) {
        this.tempList = results;
    }
    
    public void setTempList(List<FollowUserInfo> tempList) {
        this.tempList = tempList;
    }
}
