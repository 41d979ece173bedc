/*
 * Fills a RecyclerView with Maker items. getItemCount reports the list size, and
 * onCreateViewHolder inflates item_maker into a ViewHolder whose fields ButterKnife fills.
 * onAdapterBindViewHolder then copies one Maker's cover, title, publisher, price, satisfaction and
 * sales into those views. Images load through GlideFacade tied to the fragment, sharing one
 * RequestOptions built in the constructor.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerlist.adapter;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.Maker;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class MakerListAdapter extends ItemClickAdapter<MakerListAdapter.ViewHolder> {
    public List<Maker> makerList;
    public Fragment fragment;
    public RequestOptions requestOptions;

    public MakerListAdapter(Fragment fragment, List<Maker> makerList) {
        this.fragment = fragment;
        this.makerList = makerList;
        // The options are built once and shared by every row's image load, so each bind doesn't
        // create a new transform. The value 8 is passed to RoundedCorners.
        requestOptions = new RequestOptions().fitCenter().transform(new RoundedCorners(8));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created and bind is never reached.
        return makerList == null ? 0 : makerList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        final Maker maker = makerList.get(position);
        String tSmallUrl;
        //有视频时显示视频封面，否则显示商品图。
        if (!TextUtils.isEmpty(maker.getVideoUrl())) {
            // Visibility is set in both branches because holders are recycled; a row reused from a
            // video item would otherwise keep the play icon.
            holder.ivVideoPlay.setVisibility(View.VISIBLE);
            tSmallUrl = ImageLoader4.appendTsmallSuffix(maker.getVideoCover());
        } else {
            holder.ivVideoPlay.setVisibility(View.GONE);
            tSmallUrl = ImageLoader4.appendTsmallSuffix(maker.getImgUrl());
        }
        RequestBuilder<Drawable> requestBuilder = GlideFacade.with(fragment).load(tSmallUrl).apply( requestOptions);
        // Adds the gray shape as the fallback on the same builder before into starts the load into
        // ivImg.
        requestBuilder.apply(new RequestOptions().fallback(R.drawable.shape_rectangle_gray));
        requestBuilder.into(holder.ivImg);

        holder.tvTitle.setText(maker.getTitle());
        holder.tvPublisher.setText("发布者：" + maker.getCreatorName());
        holder.tvMoney.setText(maker.getPrice());
        // Only the number and percent sign are inside the font tag, so a value of 95 shows as "满意度
        // 95%" with just "95%" colored.
        holder.tvSatisfyNum.setText(Html.fromHtml("满意度 " + "<font color=\"#52C7CA\">"
                + maker.getSatisfyNum() + "%</font>"));
        // Sales above 9999 are capped: 12000 shows "销量 9999+", while exactly 9999 still shows "销量
        // 9999".
        holder.tvSellNum.setText(String.format("销量 %s",
                maker.getSaleNum() > 9999 ? "9999+" : maker.getSaleNum()));
    }

    @NonNull
    @Override
    public MakerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the row; the RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maker, parent, false);
        return new MakerListAdapter.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public ImageView ivVideoPlay;
        public TextView tvTitle;
        public TextView tvPublisher;
        public TextView tvMoney;
        public TextView tvSellNum;
        public TextView tvSatisfyNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills these fields through the matching _ViewBinding class, which
            // assigns them directly, so they must stay non-private.
            ButterKnife.bind(this, itemView);
        }

    }
}
