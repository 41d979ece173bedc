package com.belnevia.solrifen.plus.ui.teacher.boya.adapter;

import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.ClassItemAdapter;

import java.util.List;

import unnamed.ClassDetailClickListener;

/**
 * The day's classes in the robot's schedule reply, shown as the search's class rows; tapping one
 * opens its detail page (ClassDetailClickListener routes its detailUrl under this adapter's name).
 */
public class BoyaClassItemAdapter extends ClassItemAdapter {

    public BoyaClassItemAdapter(List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes) {
        super(classes);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        super.onAdapterBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ClassDetailClickListener(this, holder, classesEntities.get(position)));
    }
}
