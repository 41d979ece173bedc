package com.belnevia.solrifen.user.listener;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

/**
 * 对一条评论的回复和删除
 */
public interface OnReplyCommentListener {

    void onReply(Comment comment);

    void onDel(Comment comment);
}
