/*
 * Multi-type adapter over a list of strings that registers one album item delegate when it is
 * constructed.
 */
package com.belnevia.solrifen.user.homepage;

import android.content.Context;

import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.AlbumItemViewDelegate;

public class HomePageAblumAdapter extends MultiItemTypeAdapter<String> {

    public HomePageAblumAdapter(Context context, List<String> datas) {
        super(context, datas);

        // Registering here means every instance handles this view type without callers adding
        // delegates.
        addItemViewDelegate(new AlbumItemViewDelegate());

    }
}
