package com.belnevia.solrifen.plus.ui.teacher.boya.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaDataServices;

import java.util.List;

import unnamed.ClassDetailClickListener;

/**
 * The day's classes in the robot's schedule reply, one card per class; tapping one opens its
 * detail page (ClassDetailClickListener routes its detailUrl).
 */
public class BoyaClassItemAdapter extends RecyclerView.Adapter<BoyaClassItemAdapter.ViewHolder> {

    public final List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes;

    public BoyaClassItemAdapter(List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classes) {
        this.classes = classes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.boya_search_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BoyaDataServices.ClassScheduleEntity.ClassesEntity item = classes.get(position);
        holder.tvSection.setText(item.getClassSection());
        holder.tvName.setText(item.getClassName());
        holder.tvRoom.setText(item.getClassRoom());
        holder.itemView.setOnClickListener(new ClassDetailClickListener(this, holder, item));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvSection;
        public final TextView tvName;
        public final TextView tvRoom;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSection = (TextView) itemView.findViewById(R.id.tv_section);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRoom = (TextView) itemView.findViewById(R.id.tv_room);
        }
    }
}
