/*
 * Shows Circle items in a multi-type list by registering two delegates with the base adapter: a
 * media delegate first, then a plain item delegate, both built from the same context.
 */
package com.belnevia.solrifen.user.classmate.adapter;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.CircleItemDelegate;
import unnamed.CircleMediaDelegate;

public class CircleAdapter extends MultiItemTypeAdapter<Circle> {
    public CircleAdapter(Context context, List<Circle> datas) {
        super(context, datas);
        addItemViewDelegate(new CircleMediaDelegate(context));
        addItemViewDelegate(new CircleItemDelegate(context));
    }
}
