/*
 * Adapter for MakerOrder rows whose delegate depends on the side of the trade. isSold true
 * registers MakerOrderItemDelegate and false registers MakerOrderDelegate, each given the context;
 * MakerBoughtListFragment passes false.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makermylist.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.MakerOrderDelegate;
import unnamed.MakerOrderItemDelegate;

public class MakerMyOrderListAdapter extends MultiItemTypeAdapter<MakerOrder>{

    public MakerMyOrderListAdapter(Context context, List<MakerOrder> datas, boolean isSold) {
        super(context, datas);
        if (isSold) {
            addItemViewDelegate(new MakerOrderItemDelegate(context));
        }else {
            addItemViewDelegate(new MakerOrderDelegate(context));
        }

    }

}
