/*
 * Adapter for the leave message list that draws every item through one LeaveMsgItemDelegate2 built
 * with the given user_id. setManager forwards the flag to that delegate, so it can change after
 * construction.
 */
package com.belnevia.solrifen.user.homepage.leavemsg.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.LeaveMsgItemDelegate2;

public class LeaveMsgAdapter extends MultiItemTypeAdapter<LeaveMsg> {
    public LeaveMsgItemDelegate2 itemViewDelegate;

    public LeaveMsgAdapter(Context context, List<LeaveMsg> list, String user_id) {
        super(context, list);

        itemViewDelegate = new LeaveMsgItemDelegate2(context, user_id);
        addItemViewDelegate(itemViewDelegate);
    }

    public void setManager(boolean isManager) {
        itemViewDelegate.setManager(isManager);
    }
}
