package com.belnevia.solrifen.user.listener;

/**
 * 同学圈列表的条目把界面动作交给所在页面：actionId 说明动作，arg1 通常是条目位置
 */
public interface OnClassmateListener {

    void onUIAction(int actionId, int arg1);
}
