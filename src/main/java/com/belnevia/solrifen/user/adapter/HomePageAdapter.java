/*
 * Adapts FreshItem records for a feed list by registering ten row delegates, one per layout, with
 * the shared multi-type adapter; the base class and the delegates decide which one binds each
 * item.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.FourImageItemDelegate;
import unnamed.FreshItemViewDelegate;
import unnamed.FreshVideoItemDelegate2;
import unnamed.GraphicOneItemDelegate;
import unnamed.LinkItemDelegate;
import unnamed.LinkItemDelegate2;
import unnamed.LivePageItemDelegate;
import unnamed.TextItemDelegate2;
import unnamed.ThreeGraphicItemDelegate;
import unnamed.TwoGraphicItemDelegate;

public class HomePageAdapter extends MultiItemTypeAdapter<FreshItem> {

    /**
     * Every delegate is built with no arguments and added once, so the set of row kinds stays
     * fixed for the adapter's lifetime.
     */
    public HomePageAdapter(Context context, List<FreshItem> datas) {
        super(context, datas);
        addItemViewDelegate(new GraphicOneItemDelegate());
        addItemViewDelegate(new TwoGraphicItemDelegate());
        addItemViewDelegate(new ThreeGraphicItemDelegate());
        addItemViewDelegate(new FourImageItemDelegate());
        addItemViewDelegate(new TextItemDelegate2());
        addItemViewDelegate(new LinkItemDelegate());
        addItemViewDelegate(new LinkItemDelegate2());
        addItemViewDelegate(new LivePageItemDelegate());
        addItemViewDelegate(new FreshVideoItemDelegate2());
        addItemViewDelegate(new FreshItemViewDelegate());
    }
}
