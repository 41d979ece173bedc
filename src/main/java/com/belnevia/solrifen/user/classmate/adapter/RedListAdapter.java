/*
 * Lists UserHotVo entries through a single RedListItemDelegate registered with the multi-type base
 * adapter; the delegate receives the given listener and context.
 */
package com.belnevia.solrifen.user.classmate.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.user.listener.OnRedListListener;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.RedListItemDelegate;

public class RedListAdapter extends MultiItemTypeAdapter<UserHotVo> {
    public RedListAdapter(Context context, List<UserHotVo> datas, OnRedListListener onRedListListener) {
        super(context, datas);
        addItemViewDelegate(new RedListItemDelegate(onRedListListener, context));
    }
}
