/*
 * Adapter over group members that registers a single delegate, `TribleDelItemDelegate`, so every
 * row is drawn as that member's avatar.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class TribleDelAdapter  extends MultiItemTypeAdapter<TribeUserVo> {

    public TribleDelAdapter(Context context, List<TribeUserVo> datas) {
        super(context, datas);
        addItemViewDelegate(new TribleDelItemDelegate());
    }

}
