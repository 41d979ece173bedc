/*
 * Adapter for the school list that draws every SchoolNumBean with a single SchoolNumItemDelegate,
 * created with no arguments in the constructor.
 */
package com.belnevia.solrifen.user.homepage.schoollist;

import android.content.Context;

import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.SchoolNumItemDelegate;

public class SchoolListAdapter extends MultiItemTypeAdapter<SchoolNumBean> {

    public SchoolListAdapter(Context context, List<SchoolNumBean> list) {
        super(context, list);

        addItemViewDelegate(new SchoolNumItemDelegate());
    }
}
