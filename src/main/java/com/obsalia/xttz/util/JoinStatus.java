package com.obsalia.xttz.util;

public enum JoinStatus {

    /**
     * Only two states. Not_Join is listed first and has ordinal 0.
     */
    Not_Join,//未参战
    Has_Join //已参战
}
