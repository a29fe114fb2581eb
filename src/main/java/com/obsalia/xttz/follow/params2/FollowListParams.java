/*
 * Holds paging bounds, a relation filter and a user id for a follow-list query, and turns them
 * into a string-valued request parameter map. Each number is sent as its decimal text, and the
 * relation travels as its enum ordinal rather than its name.
 */
package com.obsalia.xttz.follow.params2;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.RelationType;

public class FollowListParams implements RequestParamsSource {
    private int begin = 0;
    private int end = 0;
    private RelationType follow = RelationType.No_Attention;
    private long userId = 0;
    
    public int getBegin() {
        return begin;
    }
    
    public int getEnd() {
        return end;
    }
    
    public RelationType getFollow() {
        return follow;
    }
    
    public long getUserId() {
        return userId;
    }
    
    @Override
    public RequestParams parseData2RequestParams() {
        RequestParams para = new RequestParams();
        para.put("begin", "" + getBegin());
        para.put("end", "" + getEnd());
        // The ordinal depends on the declaration order of the RelationType constants, so
        // reordering that enum changes the value sent to the server.
        para.put("follow", "" + getFollow().ordinal());
        para.put("userId", "" + getUserId());
        
        return para;
    }
    
    public void setBegin(int begin) {
        this.begin = begin;
    }
    
    public void setEnd(int end) {
        this.end = end;
    }
    
    public void setFollow(RelationType follow) {
        this.follow = follow;
    }
    
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
