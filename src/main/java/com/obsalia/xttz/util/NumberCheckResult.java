package com.obsalia.xttz.util;

public enum  NumberCheckResult{

    /**
     * Each failure reason has its own constant. Only CHECK_SUCCESS marks a passing check.
     */
    CHECK_SUCCESS        ,    //检查成功
    NUMBER_IS_NULL       ,    //手机号为空
    NUMBER_TOO_SHORT     ,    //输入的号码过短（11位）
    NUMBER_START_NOT_ONE ,    //号码首位非1
    NUMBER_IS_NOT_NUMBER ;    //输入的内容不是数字

}
