package com.obsalia.xttz.util;

public enum  AccountAction {

    /**
     * Default is listed first, so it takes ordinal 0 ahead of the real actions.
     */
    Default,
    Register,       //注册
    UpdatePwd,      //修改密码
    BindPayPhone;   //绑定支付手机
}
