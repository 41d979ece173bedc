/*
 * Adapter over a list of ExpandUser items; its constructor passes the context and data to
 * MultiItemTypeAdapter and registers a RelationUserDelegate to render the rows.
 */
package com.belnevia.solrifen.plus.ui.expand.relation;

import android.content.Context;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.RelationUserDelegate;

public class ExpandRelationAdapter extends MultiItemTypeAdapter<ExpandUser> {

    public ExpandRelationAdapter(Context context, List<ExpandUser> datas) {
        super(context, datas);
        addItemViewDelegate(new RelationUserDelegate());
    }
}
