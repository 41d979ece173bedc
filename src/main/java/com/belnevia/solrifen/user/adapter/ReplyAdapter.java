/*
 * Adapts ReplyBean records for a list of reply rows by registering four row delegates, each built
 * with the context, on the shared multi-type adapter; the base class and the delegates decide
 * which one binds each item.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.ReplyCommentTextDelegate;
import unnamed.ReplyImgItemDelegate;
import unnamed.ReplyPraiseImageDelegate;
import unnamed.ReplyPraiseTextDelegate;

/**
 * 加油与评论item数据适配器
 *
 */

public class ReplyAdapter extends MultiItemTypeAdapter<ReplyBean> {
    public ReplyAdapter(Context context, List<ReplyBean> datas) {
        super(context,datas);
        addItemViewDelegate(new ReplyImgItemDelegate(context));
        addItemViewDelegate(new ReplyCommentTextDelegate(context));
        addItemViewDelegate(new ReplyPraiseImageDelegate(context));
        addItemViewDelegate(new ReplyPraiseTextDelegate(context));
    }
}
