package com.obsalia.xttz.util;

public enum GameStatus {
    /**
     * Cancel sits between Create and Playing, so ordinal order is not the lifecycle order.
     */
    Default,    //默认状态
    Create,     //已创建
    Cancel,     //已取消  撤单
    Playing,    //游戏中
    End         //游戏结束
}
