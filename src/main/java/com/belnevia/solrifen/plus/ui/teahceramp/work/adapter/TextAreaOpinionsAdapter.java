package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldOptionBean;

import java.util.List;

/**
 * Suggested opinions under a text field of a task operation; tapping one fills the field.
 */
public class TextAreaOpinionsAdapter extends ItemClickAdapter<TextAreaOpinionsAdapter.ViewHolder> {

    public List<TaskOperationFieldOptionBean> list;

    public TextAreaOpinionsAdapter(List<TaskOperationFieldOptionBean> list) {
        this.list = list;
    }

    public List<TaskOperationFieldOptionBean> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_operation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getLabel());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.id_operate_txt);
        }
    }
}
