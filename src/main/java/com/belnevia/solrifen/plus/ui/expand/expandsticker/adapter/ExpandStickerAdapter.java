/*
 * Sets up a list adapter for Imprint items by passing the Activity and the list to the multi-type
 * base class, then registering GraphicImprintDelegate and ShortVideoItemDelegate, both built from
 * the same Activity, in that order.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.adapter;

import android.app.Activity;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.GraphicImprintDelegate;
import unnamed.ShortVideoItemDelegate;

public class ExpandStickerAdapter extends MultiItemTypeAdapter<Imprint> {

    public ExpandStickerAdapter(Activity activity, List<Imprint> datas) {
        super(activity, datas);

        addItemViewDelegate(new GraphicImprintDelegate(activity));
        addItemViewDelegate(new ShortVideoItemDelegate(activity));
    }
}
