package com.obsalia.xttz.util;

/**
 * 决战状态
 */
public enum BattleState {
    /**
     * End is the settlement stage and Cancel is a withdrawal, so they are separate outcomes.
     */
    Default,    //默认状态
    Join,       //参战阶段
    End,        //结算阶段
    Cancel,     //已取消  撤单
    Result      //已返回结果
}
