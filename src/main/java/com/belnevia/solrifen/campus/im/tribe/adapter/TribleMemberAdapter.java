/*
 * Adapter for the member grid. It owns the one `TribleMemberItemDelegate` and forwards to it the
 * manager list and the delete callback. `notifyData` switches between view and edit mode.
 */
package com.belnevia.solrifen.campus.im.tribe.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TribleMemberAdapter extends MultiItemTypeAdapter<TribeUserVo> {

    public boolean isEditMode;
    public TribleMemberItemDelegate tribleItemDelegate;

    public TribleMemberAdapter(Context context, List<TribeUserVo> datas, ArrayList<String> managerList, TribleMemberItemDelegate.OnTribeDel onTribeDel) {
        super(context, datas);
        tribleItemDelegate = new TribleMemberItemDelegate(context,managerList,onTribeDel);
        addItemViewDelegate(tribleItemDelegate);
    }

    /**
     * The delegate's flag is set before `notifyDataSetChanged()`, so every rebound cell reads the
     * new mode.
     */
    public void notifyData(boolean isEditMode) {
        this.isEditMode = isEditMode;
        tribleItemDelegate.notifyItem(isEditMode);
        notifyDataSetChanged();
    }

}
