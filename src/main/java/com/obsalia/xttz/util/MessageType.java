package com.obsalia.xttz.util;

public enum MessageType {

    /**
     * Constant order sets ordinal(). Append new types after PRODUCT_ROOM to keep existing values.
     */
    Default,
    HeartBeat,
    Fans,//粉丝
    TaskWall,
    INVITETYPE,//邀请好友
    FRIENDS_DYNAMIC,//好友交易动态
    CIRCLE_MSG,//股圈
    BANK1,
    BANK2,
    MY_RSS,//我的订阅
    STAR_STOCK,//明星资产
    SYSTEM_MESSAGE,
    PRODUCT_ROOM;
}
