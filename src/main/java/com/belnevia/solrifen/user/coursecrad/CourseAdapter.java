/*
 * Multi-type list adapter for course items, whose only view delegate, CourseItemDelegate, is
 * registered at construction.
 */
package com.belnevia.solrifen.user.coursecrad;

import android.content.Context;

import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.CourseItemDelegate;

public class CourseAdapter extends MultiItemTypeAdapter {
    public CourseAdapter(Context context, List datas) {
        super(context, datas);
        addItemViewDelegate(new CourseItemDelegate(context));
    }
}
