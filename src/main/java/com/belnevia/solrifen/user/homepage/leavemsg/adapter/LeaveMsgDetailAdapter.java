/*
 * Adapter for a message's detail view that registers two delegates, LeaveMsgItemDelegate and then
 * LeaveMsgReplyDelegate, both built with the same activity and postId. Which delegate draws a
 * given item is left to the delegates and MultiItemTypeAdapter. setManager passes the flag to both
 * so they stay in step.
 */
package com.belnevia.solrifen.user.homepage.leavemsg.adapter;

import android.app.Activity;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.LeaveMsgItemDelegate;
import unnamed.LeaveMsgReplyDelegate;

public class LeaveMsgDetailAdapter extends MultiItemTypeAdapter<LeaveMsg> {
    public LeaveMsgItemDelegate detailItemViewDelegate;
    public LeaveMsgReplyDelegate replyItemViewDelegate;

    public LeaveMsgDetailAdapter(Activity context, List<LeaveMsg> list, long postId) {
        super(context, list);

        detailItemViewDelegate = new LeaveMsgItemDelegate(context, postId);
        addItemViewDelegate(detailItemViewDelegate);

        replyItemViewDelegate = new LeaveMsgReplyDelegate(context, postId);
        addItemViewDelegate(replyItemViewDelegate);
    }

    public void setManager(boolean isManager) {
        detailItemViewDelegate.setManager(isManager);
        replyItemViewDelegate.setManager(isManager);
    }
}
