/*
 * Adapts a list of UserComplete entries for a multi-type recycler list by registering one
 * FocusItemDelegate, which claims every position, so all rows share one layout.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class FocusAdapter extends MultiItemTypeAdapter<UserComplete> {

    private FocusItemDelegate focusItemDelegate = new FocusItemDelegate();

    public FocusAdapter(Context context, List<UserComplete> focusLists) {
        super(context, focusLists);
        addItemViewDelegate(focusItemDelegate);
    }
}
