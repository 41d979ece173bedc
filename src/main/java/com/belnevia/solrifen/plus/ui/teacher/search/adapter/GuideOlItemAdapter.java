/*
 * Shows a list of strings as a numbered list. Each row shows its 1-based number and its text, and
 * a divider separates rows except after the last. The divider and number badge take one of two
 * color schemes, depending on TeacherVersionUtils.isNewTeacherVersion(). The list is kept by
 * reference and read at bind time.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

import java.util.List;

public class GuideOlItemAdapter extends ItemClickAdapter<GuideOlItemAdapter.ViewHolder> {

    public List<String> strings;

    public GuideOlItemAdapter(List<String> data) {
        this.strings = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item_ol, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvText.setText(strings.get(position));
        // Numbers are 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.tvNum.setText(String.valueOf(position + 1));
        // With three strings, position 2 is the last row and loses its divider. Both branches set
        // visibility because rows are recycled.
        if (position == strings.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Checked on every bind. Both branches set the divider color and the badge, so a recycled
        // row never keeps the other scheme.
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            holder.divider.setBackgroundColor(Color.parseColor("#1C6EF7"));
            holder.tvNum.setBackgroundResource(R.drawable.amp_shape_round_blue);
        } else {
            holder.divider.setBackgroundColor(Color.parseColor("#59C8CA"));
            holder.tvNum.setBackgroundResource(R.drawable.shape_round_green);
        }
    }

    @Override
    public int getItemCount() {
        return strings == null ? 0 : strings.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView tvNum;
        public TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
