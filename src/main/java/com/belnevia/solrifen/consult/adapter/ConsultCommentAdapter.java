/*
 * Displays a list of Comment items in a RecyclerView using two item delegates, one for comments
 * and one for replies. Both are built with the same activity and OnConsultCommentListener, so row
 * actions reach a single listener.
 */
package com.belnevia.solrifen.consult.adapter;

import android.app.Activity;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.user.listener.OnConsultCommentListener;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.ConsultCommentDelegate;
import unnamed.ConsultReplyDelegate;

/**
 * 评论
 */

public class ConsultCommentAdapter extends MultiItemTypeAdapter<Comment> {

    public ConsultCommentAdapter(Activity context, List<Comment> data, OnConsultCommentListener listener) {
        super(context, data);
        addItemViewDelegate(new ConsultCommentDelegate(context, listener));
        addItemViewDelegate(new ConsultReplyDelegate(context, listener));
    }
}
