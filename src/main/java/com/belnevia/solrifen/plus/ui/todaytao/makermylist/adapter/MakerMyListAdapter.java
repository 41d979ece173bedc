/*
 * Adapter for MakerMyListBean rows; its constructor registers one item view delegate,
 * MakerMyListDelegate, to lay out and bind them.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.MakerMyListDelegate;

public class MakerMyListAdapter extends MultiItemTypeAdapter<MakerMyListBean>{

    public MakerMyListAdapter(Context context, List<MakerMyListBean> datas) {
        super(context, datas);
        addItemViewDelegate(new MakerMyListDelegate());
    }
}
