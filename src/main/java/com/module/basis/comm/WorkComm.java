package com.module.basis.comm;

/**
 * 模块后台任务能力
 */
public interface WorkComm {
    /** 在后台线程执行任务 */
    void runThread(Runnable runnable);
}
