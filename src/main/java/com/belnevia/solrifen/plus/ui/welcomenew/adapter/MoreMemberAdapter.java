/*
 * Shows tribe members in a RecyclerView, with every row built by a single MemberItemDelegate
 * registered in the constructor.
 */
package com.belnevia.solrifen.plus.ui.welcomenew.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.MemberItemDelegate;

public class MoreMemberAdapter extends MultiItemTypeAdapter<TribeUserVo> {

    public MoreMemberAdapter(Context context, List<TribeUserVo> datas) {
        super(context, datas);
        addItemViewDelegate(new MemberItemDelegate(context));
    }
}
