/*
 * Builds a multi-type list adapter over Imprint items by registering six view delegates, so the
 * base MultiItemTypeAdapter can render each item with one of them.
 */
package com.belnevia.solrifen.plus.ui.expand.home.adapter;

import android.content.Context;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.FourGraphicItemDelegate;
import unnamed.GraphicOneDelegate;
import unnamed.GraphicItemDelegate;
import unnamed.ImprintThreeGraphicDelegate;
import unnamed.GraphicTwoDelegate;
import unnamed.VideoImprintDelegate;

public class ExpandHomeAdapter extends MultiItemTypeAdapter<Imprint> {
    public ExpandHomeAdapter(Context context, List<Imprint> listData) {
        super(context, listData);
        // The context and list go to the base class first, and the delegates are added afterwards
        // inside the constructor, so each adapter instance carries its own six delegate objects.
        addItemViewDelegate(new GraphicOneDelegate());
        addItemViewDelegate(new GraphicTwoDelegate());
        addItemViewDelegate(new ImprintThreeGraphicDelegate());
        addItemViewDelegate(new FourGraphicItemDelegate());
        addItemViewDelegate(new GraphicItemDelegate());
        addItemViewDelegate(new VideoImprintDelegate());
    }

}
