/*
 * Adapts a list of FocusMedia items for a RecyclerView by registering a FocusMediaDelegate as its
 * item view delegate, which then builds and binds the rows.
 */
package com.belnevia.solrifen.user.homepage.focusmedia;

import android.content.Context;

import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.FocusMediaDelegate;

public class FocusMediaListAdapter extends MultiItemTypeAdapter<FocusMedia> {

    public FocusMediaListAdapter(Context context, List<FocusMedia> list) {
        super(context, list);
        addItemViewDelegate(new FocusMediaDelegate());
    }
}
