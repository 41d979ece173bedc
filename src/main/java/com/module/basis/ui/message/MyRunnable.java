package com.module.basis.ui.message;

/**
 * 消息对话框按钮的点击动作
 */
public interface MyRunnable extends Runnable {
}
