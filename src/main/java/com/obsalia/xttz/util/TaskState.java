package com.obsalia.xttz.util;

public enum TaskState {     //任务状态

    /**
     * End marks an expired task and is distinct from Finish.
     */
    Default,
    Not_Finish,  // 未完成
    Finish,      // 已完成
    End          // 已失效
}
