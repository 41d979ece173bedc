package com.belnevia.solrifen.plus.ui.teahceramp.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

/**
 * The teacher's own data found by a search: its title, then value and unit; a row with a link
 * shows the arrow.
 */
public class PersonalDataAdapter extends ItemClickAdapter<PersonalDataAdapter.ViewHolder> {
    public List<HomePageCareData> list;

    public PersonalDataAdapter(List<HomePageCareData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        HomePageCareData data = list.get(position);
        holder.tvName.setText(data.getTitle());
        holder.tvMainTitle.setText(String.format("%s%s", data.getValue() == null ? "" : data.getValue(),
                data.getUnit() == null ? "" : data.getUnit()));
        holder.tvSubTitle.setVisibility(View.GONE);
        holder.secret.setVisibility(View.GONE);
        holder.ivNext.setVisibility(TextUtils.isEmpty(data.getLinkUrl()) ? View.GONE : View.VISIBLE);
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
        public View secret;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvMainTitle = view.findViewById(R.id.tv_main_title);
            tvSubTitle = view.findViewById(R.id.tv_sub_title);
            ivNext = view.findViewById(R.id.iv_next);
            secret = view.findViewById(R.id.id_reward_secret);
        }
    }
}
