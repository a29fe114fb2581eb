package com.obsalia.xttz.util;

/***
 * 冲榜任务类型
 */
public enum RewardTaskType {

    /**
     * Sign, KLine and Activities share names with ActivityType, but there is no implicit mapping
     * between them.
     */
    Default,
    Finish_Person_Info,   // 完成个人资料
    Sign,             // 签到
    Netvalue_To_High,      // 净值提高(看决战)
    More_Fans,         // 粉丝提升
    Invite_Friends,    // 邀请好友
    Upgrade,    // 提高等级
    KLine,    // 看K线
    Activities    // 参与活动
}
