package com.belnevia.solrifen.user.listener;

/**
 * 评论弹出菜单里选了删除
 */
public interface OnPopDelCommentListener {

    void onDel();
}
