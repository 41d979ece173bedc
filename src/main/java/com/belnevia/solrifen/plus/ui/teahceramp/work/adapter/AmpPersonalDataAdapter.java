package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

import java.util.List;

public class AmpPersonalDataAdapter extends ItemClickAdapter<AmpPersonalDataAdapter.ViewHolder> {
    public List<UserCareData> list;

    public AmpPersonalDataAdapter(List<UserCareData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception, so the adapter can be built
        // before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Clicks on the secret checkbox toggle masking in place; every other view is passed to the
     * base click handling.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.id_reward_secret) {
            super.onClick(view);
        } else {
            // Both tags are set in bind only on the branch that shows this checkbox, so a visible
            // checkbox always carries its item and position.
            UserCareData info = (UserCareData) view.getTag(R.id.id_cache_data);
            int position = (int) view.getTag();
            info.setSecret(!info.isSecret());
            // Rebinding the row re-runs the format below, which swaps the value for or back from
            // the mask.
            notifyItemChanged(position);
        }
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        UserCareData userCareData = list.get(position);
        if (holder == null || userCareData == null) {
            return;
        }
        holder.tvName.setText(userCareData.getName());
        // Only names containing this literal get the checkbox and masking; all other rows hide it
        // and always show the value.
        if (userCareData.getName().contains("工资")) {
            holder.secret.setVisibility(View.VISIBLE);
            holder.secret.setTag(R.id.id_cache_data, userCareData);
            holder.secret.setTag(position);
            holder.secret.setOnClickListener(this);
            holder.secret.setChecked(userCareData.isSecret());
            // With title "A", value "10" and unit "u", this shows "A10u", or "A***u" when the item
            // is secret.
            holder.tvMainTitle.setText(String.format("%s%s%s", userCareData.getMainTitle(), userCareData.isSecret() ? "***" : userCareData.getMainValue(), userCareData.getMainUnit()));
        } else {
            holder.secret.setVisibility(View.GONE);
            holder.tvMainTitle.setText(userCareData.getMainTitle() + userCareData.getMainValue() + userCareData.getMainUnit());
        }
        holder.tvSubTitle.setText(userCareData.getSubTitle() + userCareData.getSubValue() + userCareData.getSubUnit());
        // Both branches set visibility because recycled holders keep the previous row's state.
        if (TextUtils.isEmpty(userCareData.getLinkUrl())) {
            holder.ivNext.setVisibility(View.GONE);
        } else {
            holder.ivNext.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amp_personal_data, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvMainTitle;
        public TextView tvSubTitle;
        public ImageView ivNext;
        public CheckBox secret;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
