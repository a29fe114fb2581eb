/*
 * The five share targets ShareDialog can report to its listener.
 */
package com.obsalia.xttz.ota.share;

public enum SharePlatform {
    QQ,
    QZone,
    Wechat,
    WechatMoment,
    SinaWeibo
}
