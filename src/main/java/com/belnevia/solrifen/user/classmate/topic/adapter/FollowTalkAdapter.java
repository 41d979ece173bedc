/*
 * List adapter for followed talks that renders a TalkBean list through a single talk item delegate
 * registered with the base multi-type adapter.
 */
package com.belnevia.solrifen.user.classmate.topic.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.TalkItemDelegate;

public class FollowTalkAdapter extends MultiItemTypeAdapter<TalkBean> {

    public FollowTalkAdapter(Context context, List<TalkBean> datas) {
        super(context, datas);
        addItemViewDelegate(new TalkItemDelegate());
    }
}
