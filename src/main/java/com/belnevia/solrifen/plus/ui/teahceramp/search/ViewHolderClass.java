/*
 * Builds one schedule block for the search results. It inflates search_result_class, fills the
 * header from a ClassScheduleEntity, lists its classes in a RecyclerView and appends the block to
 * contentView. All the work happens in the constructor, so creating an instance is what renders
 * the block. The fields are filled by ButterKnife.bind before any of them is used.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
import android.content.res.Resources;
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

import unnamed.ClassEntranceClickListener;

/**
 * 搜索结果 课表
 */
public class ViewHolderClass {

    public TextView tvDesc;
    public TextView tvDetail;
    public TextView tvClassesCount;
    public RecyclerView rvResult;

    public ViewHolderClass(Activity activity, ViewGroup contentView, BoyaDataServices.ClassScheduleEntity entity) {
        // The view is inflated without attaching, so the block is fully filled before the addView
        // at the end adds it to contentView.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.search_result_class, contentView, false);
        ButterKnife.bind(this, inflate);


        // The entity date is read as year-month-day and rewritten as Chinese month, day and
        // weekday name. The CHINA locale makes EEEE give the Chinese weekday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat format2 = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);

        try {
            String formatDate = format2.format(format.parse(entity.getDate()));
            // A non-empty week number is appended after the date, so week 3 adds the suffix 第3周.
            if (!TextUtils.isEmpty(entity.getWeekNo())) {
                tvDesc.setText(String.format("%s 第%s周", formatDate, entity.getWeekNo()));
            } else {
                tvDesc.setText(String.format("%s", formatDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The detail link shows only when the entity has an entrance URL. Its listener is given
        // this holder, the activity and the entity.
        if (!TextUtils.isEmpty(entity.getClientEntranceUrl())) {
            tvDetail.setVisibility(View.VISIBLE);
            tvDetail.setOnClickListener(new ClassEntranceClickListener(this,activity,entity));
        } else {
            tvDetail.setVisibility(View.GONE);
        }

        List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes = entity.getClasses();
        // A null class list skips both the count label and the list setup, leaving them as the
        // layout defines them.
        if (classes != null) {
            if (classes.size() > 0) {
                tvClassesCount.setVisibility(View.VISIBLE);
                // With three classes the label reads 今天共3门课程.
                tvClassesCount.setText(String.format(Locale.CHINA, "今天共%d门课程", classes.size()));
            } else {
                tvClassesCount.setVisibility(View.GONE);
            }

            ClassItemAdapter adapter = new ClassItemAdapter(classes);
            // The wrapper carries search_result_class_empty as its empty view, so an empty but
            // non-null list still gets an adapter.
            EmptyWrapper emptyWrapper = new EmptyWrapper<>(adapter);
            emptyWrapper.setEmptyView(R.layout.search_result_class_empty);
            rvResult.setAdapter(emptyWrapper);
            rvResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // The spacing divider is added only when none is attached, so dividers never stack.
            if (rvResult.getItemDecorationCount() == 0) {
                Resources res = activity.getResources();
                rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                        .color(res.getColor(R.color.trans))
                        .sizeResId(R.dimen.item_margin_15)
                        .build());
            }
        }

        contentView.addView(inflate);
    }

}
