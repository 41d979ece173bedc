/*
 * Caches each row view's children by id in a SparseArray kept as that view's tag, so a recycled
 * list row calls findViewById only once per id, as long as that lookup found a view.
 */
package com.belnevia.solrifen.campus.activity.adatper;

import android.util.SparseArray;
import android.view.View;

public class AbViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

}
