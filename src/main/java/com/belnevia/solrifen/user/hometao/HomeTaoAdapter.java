/*
 * Builds a list adapter for TodayTao items by registering three item view delegates on the
 * MultiItemTypeAdapter base, which is given the list, and passing each delegate the same context
 * and from string.
 */
package com.belnevia.solrifen.user.hometao;

import android.content.Context;

import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.EmptyTaoItemDelegate;
import unnamed.SingleTaoDelegate;
import unnamed.TodayTaoDelegate;

public class HomeTaoAdapter extends MultiItemTypeAdapter<TodayTao> {

    public HomeTaoAdapter(Context context, List<TodayTao> list,String from) {
        super(context, list);

        addItemViewDelegate(new TodayTaoDelegate(context,from));
        addItemViewDelegate(new SingleTaoDelegate(context,from));
        addItemViewDelegate(new EmptyTaoItemDelegate(context,from));
    }
}
