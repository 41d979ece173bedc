/*
 * Adapter over the group list; every `TribeInfo` row is drawn by a single `TribleItemDelegate`.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class TribleListAdapter extends MultiItemTypeAdapter<TribeInfo> {

    public TribleListAdapter(Context context, List<TribeInfo> datas) {
        super(context, datas);
        addItemViewDelegate(new TribleItemDelegate());
    }

}
