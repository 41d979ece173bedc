/*
 * Shows a list of class schedule entries in a RecyclerView. onCreateViewHolder inflates one row
 * layout, and the ViewHolder binds its views through ButterKnife. onAdapterBindViewHolder fills
 * the section, name and optional room from the list item at that position, then attaches a click
 * listener built from the adapter, holder and item. The list is kept by reference and read at bind
 * time.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaDataServices;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.ClassDetailClickListener2;

public class ClassItemAdapter extends ItemClickAdapter<ClassItemAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so binding is never asked for a position.
     */
    public List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> classesEntities;

    public ClassItemAdapter(List<BoyaDataServices.ClassScheduleEntity.ClassesEntity> data) {
        this.classesEntities = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.boya_search_class_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        BoyaDataServices.ClassScheduleEntity.ClassesEntity item = classesEntities.get(position);
        // The section value is placed before a fixed suffix, e.g. a section of "3-4" is shown as
        // "3-4" followed by that suffix.
        holder.tvSection.setText(String.format(Locale.CHINA, "%s节", item.getClassSection()));
        holder.tvName.setText(item.getClassName());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the room line. Both
        // branches set visibility because a recycled row may still carry the previous item's
        // state.
        if (!TextUtils.isEmpty(item.getClassRoom())) {
            holder.tvRoom.setVisibility(View.VISIBLE);
            holder.tvRoom.setText(item.getClassRoom());
        } else {
            holder.tvRoom.setVisibility(View.GONE);
        }

        // Set again on every bind so that a recycled row's click refers to the item it now shows.
        holder.itemView.setOnClickListener(new ClassDetailClickListener2(this, holder, item));
    }

    @Override
    public int getItemCount() {
        return classesEntities == null ? 0 : classesEntities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSection;
        public TextView tvName;
        public TextView tvRoom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
