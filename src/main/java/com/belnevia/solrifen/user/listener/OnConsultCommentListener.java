package com.belnevia.solrifen.user.listener;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

/**
 * Actions on a comment of an information item, handed from its row to the detail screen.
 */
public interface OnConsultCommentListener {
    void onDel(Comment comment);

    void onReply(Comment comment);
}
