/*
 * Feeds a list of FreshCollectVo records to the shared multi-type list adapter and registers
 * twelve row delegates in its constructor, one for each row layout the list can show. Choosing the
 * view type and binding each row happen in the base adapter and the delegates; this class only
 * fixes which delegates are available.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;

import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.CollectConsultDelegate;
import unnamed.CollectDeleteItemDelegate;
import unnamed.CollectLinkDelegate;
import unnamed.CollectLinkDelegate2;
import unnamed.CollectLinkItemDelegate;
import unnamed.CollectLiveItemDelegate;
import unnamed.CollectTextItemDelegate;
import unnamed.CollectVideoDelegate;
import unnamed.FreshCollectDelegate;
import unnamed.FreshCollectGraphicTwoDelegate;
import unnamed.FreshFourImageDelegate;
import unnamed.OneGraphicFreshDelegate;

public class CollectAdapter extends MultiItemTypeAdapter<FreshCollectVo> {
    /**
     * The delegate set is fixed here, and each delegate is built with no arguments, so neither the
     * context nor the data list is handed to them by this constructor.
     */
    public CollectAdapter(Context context, List<FreshCollectVo> datas) {
        super(context, datas);
        addItemViewDelegate(new OneGraphicFreshDelegate());
        addItemViewDelegate(new FreshCollectGraphicTwoDelegate());
        addItemViewDelegate(new FreshCollectDelegate());
        addItemViewDelegate(new FreshFourImageDelegate());
        addItemViewDelegate(new CollectTextItemDelegate());
        addItemViewDelegate(new CollectLinkDelegate2());
        addItemViewDelegate(new CollectLinkItemDelegate());
        addItemViewDelegate(new CollectLiveItemDelegate());
        addItemViewDelegate(new CollectVideoDelegate());
        addItemViewDelegate(new CollectDeleteItemDelegate());
        addItemViewDelegate(new CollectConsultDelegate());
        addItemViewDelegate(new CollectLinkDelegate());
    }
}
