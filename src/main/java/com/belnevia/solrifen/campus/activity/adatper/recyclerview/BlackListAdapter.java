/*
 * Adapter over blocked users with one BlackListDelegate, which claims every item, so each row uses
 * the blacklist_item layout; the delegate is kept in a public field.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.content.Context;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class BlackListAdapter extends MultiItemTypeAdapter<UserComplete> {

    public BlackListDelegate blackListDelegate;

    public BlackListAdapter(Context context, List<UserComplete> list) {
        super(context, list);
        blackListDelegate = new BlackListDelegate();
        addItemViewDelegate(blackListDelegate);
    }
}
