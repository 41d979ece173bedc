/*
 * Fills the tao list with one inflated item_today_tao row per TodayTao item. Binding a row loads
 * the poster's avatar through Glide and writes the name, time, prices, title and three counters.
 * It also shows the item's images in a horizontal nested RecyclerView, driven by the adapter that
 * the item supplies. The fragment scopes the Glide loads and provides the activity for the nested
 * layout manager, so it must be attached while rows are bound.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import unnamed.TaoUserClickListener;

public class TaoListAdapter extends ItemClickAdapter<TaoListAdapter.ViewHolder> {

    public Fragment fragment;
    public List<TodayTao> todayTaoList;

    public TaoListAdapter(Fragment fragment, List<TodayTao> todayTaoList) {
        this.fragment = fragment;
        this.todayTaoList = todayTaoList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return todayTaoList == null ? 0 : todayTaoList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        TodayTao todayTao = todayTaoList.get(position);
        // Called before getAdapter() is read below, so the nested image list gets the adapter only
        // after the item has been given this fragment.
        todayTao.initAdapter(fragment);
        RequestBuilder<Drawable> requestBuilder = GlideFacade.with(fragment).load(ImageLoader4.appendSmallSuffix(todayTao.getCUser().getImg()));
        // Glide shows default_man when the avatar URL it receives is null.
        requestBuilder.apply(new RequestOptions().fallback(R.drawable.default_man));
        requestBuilder.into(holder.civAvatar);
        holder.tvName.setText(todayTao.getCUser().getAliasThenName());
        holder.tvTime.setText(todayTao.getPublicTime());

        // Hidden when blank or written as 0, 0.0 or 0.00. Any other text, such as 12.50, shows as
        // ￥12.50 with a strike-through, and so does another zero spelling such as 0.000.
        if (TextUtils.isEmpty(todayTao.getOldPrice())
                || "0".equals(todayTao.getOldPrice())
                || "0.0".equals(todayTao.getOldPrice())
                || "0.00".equals(todayTao.getOldPrice())) {
            holder.tvOldPrice.setVisibility(View.GONE);
        } else {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            // The flag is OR-ed into the existing paint flags, so setting it again on a recycled
            // row changes nothing. Both branches set visibility because rows are reused.
            holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            holder.tvOldPrice.setText("￥" + todayTao.getOldPrice());
        }

        holder.tvCurrentPrice.setText(todayTao.getPrice());
        holder.tvTaoDesc.setText(todayTao.getTitle());
        holder.tvBrowse.setText("浏览" + todayTao.getReadNum());
        holder.tvLike.setText("点赞" + todayTao.getLikeNum());
        holder.tvCommentNum.setText("留言" + todayTao.getCommentNum());

        holder.rvImg.setAdapter(todayTao.getAdapter());
        holder.rvImg.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Rows are recycled, so the transparent divider is added only when none exists. Otherwise
        // each bind would stack one more decoration on the nested list.
        if(holder.rvImg.getItemDecorationCount() == 0) {
            holder.rvImg.addItemDecoration(new VerticalDividerItemDecoration.Builder(UIUtils.getContext())
                    .color(UIUtils.getColor(R.color.trans))
                    .sizeResId(R.dimen.item_margin_4)
                    .build());
        }

        // A new listener on each bind ties the avatar click to the item shown now, not the one the
        // recycled row held before.
        holder.civAvatar.setOnClickListener(new TaoUserClickListener(this, todayTao));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_tao, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civAvatar;
        public TextView tvName;
        public TextView tvTime;
        public TextView tvOldPrice;
        public TextView tvCurrentPrice;
        public RecyclerView rvImg;
        public TextView tvTaoDesc;
        public TextView tvBrowse;
        public TextView tvLike;
        public TextView tvCommentNum;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
