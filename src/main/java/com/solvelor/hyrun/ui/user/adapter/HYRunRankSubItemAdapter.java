/*
 * Binds a list of rank entries into RecyclerView rows, one row per entry, and takes each row's
 * displayed rank from its position rather than from the entry. onCreateViewHolder inflates the row
 * layout and caches its child views in ViewHolder. onBindViewHolder shows a medal image for the
 * first three positions and a numeric label for the rest, then fills the name, the distance in km
 * and a circular avatar. The list is kept by reference, so its owner changes it in place and then
 * calls notifyDataSetChanged.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.HYRunImageLoadUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunRankEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTextStyleUtil;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class HYRunRankSubItemAdapter extends RecyclerView.Adapter<HYRunRankSubItemAdapter.ViewHolder>{

    /**
     * Stays null when the one-argument constructor is used; getItemCount then reports 0, so
     * onBindViewHolder never reads it.
     */
    public List<HYRunRankEntity.RankBean> entities;
    public Activity context;

    public HYRunRankSubItemAdapter(Activity context) {
        this.context = context;
    }

    public HYRunRankSubItemAdapter(Activity context, List<HYRunRankEntity.RankBean> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public HYRunRankSubItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_rank, parent, false);
        HYRunRankSubItemAdapter.ViewHolder vh = new HYRunRankSubItemAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(HYRunRankSubItemAdapter.ViewHolder holder, final int position) {
        // The rank comes from the adapter position, so the list must already be in rank order;
        // position 0 shows rank 1 and position 4 shows rank 5.
        int rank  = position + 1;
        {
            // Both views are reset on every bind because holders are recycled; a holder last bound
            // to rank 7 would otherwise keep its text label for rank 2.
            holder.tv_rank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);
            switch (rank) {
                case 1:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_first));
                    break;
                case 2:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_second));
                    break;
                case 3:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_hy_rank_third));
                    break;
                default:
                    holder.tv_rank.setVisibility(View.VISIBLE);
                    holder.ivRank.setVisibility(View.GONE);
                    holder.tv_rank.setText(String.valueOf(rank));
                    break;
            }
        }

        HYRunRankEntity.RankBean entity = entities.get(position);
        holder.tv_name.setText(entity.getName());
        HYDisplayUtils.setTextFont(context, holder.tv_count);
        // Mileage is divided by 1000.0 to give kilometres, e.g. 5230 becomes 5.23 before to2
        // formats it, and the "km" unit is passed separately to generateText.
        holder.tv_count.setText(HYTextStyleUtil.generateText(HYDisplayUtils.to2(entity.getMileage() / 1000.0) + " ", "km", 0.5f));
        // The avatar path goes through generatePath first; the image is circle-cropped and shows
        // the default icon until it loads.
        Glide.with(context).load(HYRunImageLoadUtil.generatePath(entity.getAvatar(), false)).apply(RequestOptions.circleCropTransform()).apply(RequestOptions.placeholderOf(R.mipmap.ic_hy_default)).into(holder.iv_portrait);

    }

    @Override
    public int getItemCount() {
        return entities == null? 0 : entities.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the references instead of
     * searching the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_content;
        public TextView tv_rank;
        public ImageView ivRank;
        public TextView tv_name;
        public TextView tv_count;
        public ImageView iv_portrait;
        public ViewHolder(View v) {
            super(v);
            ll_content = (LinearLayout) v.findViewById(R.id.ll_content);
            tv_rank = (TextView) v.findViewById(R.id.tv_rank);
            ivRank = (ImageView)v.findViewById(R.id.iv_rank);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_count = (TextView) v.findViewById(R.id.tv_count);
            iv_portrait = (ImageView) v.findViewById(R.id.iv_my_portrait);

        }
    }

}
