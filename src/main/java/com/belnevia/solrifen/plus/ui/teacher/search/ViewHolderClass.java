/*
 * Builds the class-schedule card for the search results inside its constructor and appends it to
 * the given parent. After binding its views, it writes a reformatted date with an optional week
 * number. It shows a detail link only when the schedule has an entrance URL, then lists the day's
 * classes. The fragment creates it with new and does not keep the instance.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.ClassItemAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.ClassScheduleClickListener;

public class ViewHolderClass {

    public TextView tvDesc;
    public TextView tvDetail;
    public TextView tvClassesCount;
    public RecyclerView rvResult;

    public ViewHolderClass(Activity activity, ViewGroup parent, BoyaDataServices.ClassScheduleEntity classSchedule) {
        // Inflated without attaching, so the view is added to parent only at the end, after every
        // field is filled.
        View view = LayoutInflater.from(activity).inflate(R.layout.search_result_class, parent, false);
        // Fills the view fields; no field may be used before this call.
        ButterKnife.bind(this, view);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat targetSdf = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);
        try {
            // Turns the yyyy-MM-dd date into month, day and the full weekday name in Chinese. A
            // ParseException leaves tvDesc unchanged.
            String targetStr = targetSdf.format(sdf.parse(classSchedule.getDate()));
            // The week number is appended only when it is non-empty.
            if (!TextUtils.isEmpty(classSchedule.getWeekNo())) {
                tvDesc.setText(String.format("%s 第%s周", targetStr, classSchedule.getWeekNo()));
            } else {
                tvDesc.setText(String.format("%s", targetStr));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The detail link is shown only when there is an entrance URL, and only then does it get a
        // click handler.
        if (!TextUtils.isEmpty(classSchedule.getClientEntranceUrl())) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setOnClickListener(new ClassScheduleClickListener(this, activity, classSchedule));
        } else {
            tvDetail.setVisibility(View.GONE);
        }

        List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes = classSchedule.getClasses();
        // When classes is null, the list gets no adapter and the count label is left as inflated.
        // An empty list hides the count but still sets the adapter, so EmptyWrapper shows its
        // empty layout.
        if (null != classes) {
            if (classes.size() > 0) {
                tvClassesCount.setVisibility(View.VISIBLE);
                tvClassesCount.setText(String.format(Locale.CHINA, "今天共%d门课程", classes.size()));
            } else {
                tvClassesCount.setVisibility(View.GONE);
            }
            ClassItemAdapter adapter = new ClassItemAdapter(classes);
            EmptyWrapper emptyWrapper = new EmptyWrapper<>(adapter);
            emptyWrapper.setEmptyView(R.layout.search_result_class_empty);
            rvResult.setAdapter(emptyWrapper);
            rvResult.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            // Adds the divider only if none exists yet, which keeps spacing from stacking on a
            // reused view.
            if (rvResult.getItemDecorationCount() == 0) {
                // A transparent divider of item_margin_15 serves only as a gap between classes.
                rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                        .color(activity.getResources().getColor(R.color.trans))
                        .sizeResId(R.dimen.item_margin_15)
                        .build());
            }
        }
        parent.addView(view);
    }
}
