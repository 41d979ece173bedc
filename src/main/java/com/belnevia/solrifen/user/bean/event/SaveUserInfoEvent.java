package com.belnevia.solrifen.user.bean.event;

/**
 * 用户资料已保存
 */
public class SaveUserInfoEvent {
}
