package com.obsalia.xttz.util;

/**
 * 需跳转页面标识类型
 */

public enum ActivityType {

    /**
     * Constant order fixes each ordinal(), so append new jump targets at the end. Inserting in the
     * middle shifts every later target.
     */
    Default,          //默认
    Battle,           //对战中心
    Leverage,         //杠杆中心
    KLine,            //看K线对战
    GraisGuess,       //格莱美竞猜
    Sign,             //签到中心
    Fans,             //好友中心
    Component,        //个人资产
    Finish_Person_Data,//完善资料
    Rich_High,         //提高净值（新手任务）
    Invite_Friends,    //邀请好友
    Level_Upgrade,     //等级提升
    Activities,        //参与活动
    Pay                //充值
}
