/*
 * Adapter for a list of TopknotVo items built on the multi-type recycler adapter; its only item
 * delegate is HeadWearDelegate, registered in the constructor.
 */
package com.belnevia.solrifen.plus.ui.headwear.adapter;

import android.content.Context;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.HeadWearDelegate;

public class HeadWearAdapter extends MultiItemTypeAdapter<TopknotVo> {

    public HeadWearAdapter(Context context, List<TopknotVo> dataList) {
        super(context, dataList);

        // The delegate is added after super(...) so it is registered before the adapter is
        // returned to any caller.
        addItemViewDelegate(new HeadWearDelegate());
    }
}
