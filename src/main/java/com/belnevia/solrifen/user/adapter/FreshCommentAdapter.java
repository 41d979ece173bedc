/*
 * Adapts a list of Comment objects for a comment thread, using one delegate for top-level comments
 * and one for replies, both sharing the same reply listener. The adapter keeps the current
 * FreshItem and Imprint and pushes each of them, plus a talk user id, into both delegates, so the
 * two row kinds bind against the same values. The delegates exist only once a constructor has run.
 * The setters do not refresh the list, so rows already bound keep the delegates' earlier values
 * until they are bound again.
 */
package com.belnevia.solrifen.user.adapter;

import android.app.Activity;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.user.listener.OnReplyCommentListener;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.CommentReplyDelegate;
import unnamed.FreshCommentDelegate;

/**
 * 万能评论模块
 */
public class FreshCommentAdapter extends MultiItemTypeAdapter<Comment> {
    public OnReplyCommentListener listener;
    public FreshCommentDelegate commentItemDelegate;
    public CommentReplyDelegate replyItemDelegate;
    public FreshItem freshItem;
    public Imprint imprint;

    public FreshItem getFreshItem() {
        return freshItem;
    }

    public Imprint getImprint() {
        return imprint;
    }

    public OnReplyCommentListener getReplyListener() {
        return listener;
    }

    public FreshCommentAdapter(Activity activity, List<Comment> datas, OnReplyCommentListener listener) {
        super(activity, datas);
        this.listener = listener;
        this.commentItemDelegate = new FreshCommentDelegate(activity, listener);
        this.replyItemDelegate = new CommentReplyDelegate(activity, listener);
        addItemViewDelegate(commentItemDelegate);
        addItemViewDelegate(replyItemDelegate);
    }

    /**
     * Same as the three-argument constructor, except that isPlus is passed on to both delegates.
     */
    public FreshCommentAdapter(Activity activity, List<Comment> datas, OnReplyCommentListener listener, boolean isPlus) {
        super(activity, datas);
        this.listener = listener;
        this.commentItemDelegate = new FreshCommentDelegate(activity, listener, isPlus);
        this.replyItemDelegate = new CommentReplyDelegate(activity, listener, isPlus);
        addItemViewDelegate(commentItemDelegate);
        addItemViewDelegate(replyItemDelegate);
    }

    public void setFreshItem(FreshItem freshItem) {
        this.freshItem = freshItem;
        commentItemDelegate.setItem(freshItem);
        replyItemDelegate.setItem(freshItem);
    }

    public void setImprint(Imprint imprint) {
        this.imprint = imprint;
        commentItemDelegate.setImprint(imprint);
        replyItemDelegate.setImprint(imprint);
    }

    /**
     * The id is only forwarded to the delegates and is not kept on the adapter, so there is no
     * getter for it.
     */
    public void setTalkUserId(String talkUserId) {
        commentItemDelegate.setTalkUserId(talkUserId);
        replyItemDelegate.setTalkUserId(talkUserId);
    }
}
