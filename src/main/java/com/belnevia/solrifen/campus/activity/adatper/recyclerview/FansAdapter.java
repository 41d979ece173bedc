/*
 * Adapter over follower users with one FansItemDelegate that claims every row; the newFans id set
 * is handed to it by reference, so rows whose id it holds get the new-fan mark.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;
import java.util.Set;

public class FansAdapter extends MultiItemTypeAdapter<UserComplete> {

    public FansItemDelegate fansItemDelegate;

    public FansAdapter(Context context, List<UserComplete> list, Set<String> newFans) {
        super(context, list);
        fansItemDelegate = new FansItemDelegate(newFans);
        addItemViewDelegate(fansItemDelegate);
    }
}
