package com.module.basis.comm;

/**
 * 模块日志能力
 */
public interface LogComm {
    /** 输出一条 info 日志 */
    void i(String content);

    /** 是否调试模式 */
    boolean isDebug();
}
