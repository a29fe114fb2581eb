package com.obsalia.xttz.util;

public enum  RelationType {

    /**
     * One value per relation. Fans and Friend are separate constants, not flags to combine.
     */
    No_Attention,   //未关注
    Has_Attention,  //已关注
    Fans,           //粉丝
    Friend          //好友
}
