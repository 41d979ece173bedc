/*
 * Recycler adapter over Class beans that registers six course item delegates with the
 * MultiItemTypeAdapter base. Choosing and binding a delegate for each item is left to the base
 * class and the delegates.
 */
package com.belnevia.solrifen.user.course;

import android.content.Context;

import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import unnamed.FifthCourseItemDelegate;
import unnamed.FirstCourseItemDelegate;
import unnamed.FourthCourseItemDelegate;
import unnamed.SecondCourseItemDelegate;
import unnamed.SixthCourseItemDelegate;
import unnamed.ThirdCourseItemDelegate;

public class CourseAdapter extends MultiItemTypeAdapter<Class> {

    public CourseAdapter(Context context, List<Class> datas) {
        super(context, datas);
        // Registration order is kept as written here.
        addItemViewDelegate(new FirstCourseItemDelegate());
        addItemViewDelegate(new SecondCourseItemDelegate());
        addItemViewDelegate(new ThirdCourseItemDelegate());
        addItemViewDelegate(new FourthCourseItemDelegate());
        addItemViewDelegate(new FifthCourseItemDelegate());
        addItemViewDelegate(new SixthCourseItemDelegate());
    }
}
