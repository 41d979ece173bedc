/*
 * Shows the parent industries as one text row each, coloured by each entry's checked flag. The
 * adapter keeps the caller's list reference, so the fragment changes that list and then calls
 * notifyDataSetChanged. Click handling comes from ItemClickAdapter.
 */
package com.belnevia.solrifen.plus.ui.job.industry.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

public class LeftIndustryItemAdapter extends ItemClickAdapter<LeftIndustryItemAdapter.ViewHolder> {


    /**
     * The caller's list itself, not a copy; changes made by the fragment show up after a notify.
     */
    public List<Industry> industryList;
    public int checkColor;
    public int unCheckColor;

    public LeftIndustryItemAdapter(List<Industry> industryList) {
        this.industryList = industryList;
        // The same two colours as the count text in IndustryFragment.
        checkColor = Color.parseColor("#52B4B7");
        unCheckColor = Color.parseColor("#333333");
    }

    @Override
    public int getItemCount() {
        // A null list counts as having no rows.
        return industryList == null ? 0 : industryList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.tvRegionName.setText(industryList.get(position).getIndustryName());
        // The checked flag, set by the fragment's click handler and by showIndustries, is the only
        // state that drives the highlight.
        holder.tvRegionName.setTextColor(industryList.get(position).isChecked() ? checkColor : unCheckColor);
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region_left, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_region_name)
        public TextView tvRegionName;

        public ViewHolder(View view) {
            super(view);
            // Binds tvRegionName through the generated binding for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
