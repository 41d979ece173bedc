/*
 * Lays out maker shops as cards. Each card shows the shop image with rounded corners, the title, a
 * price in yuan and, when the shop has a creator, the creator's avatar and name. The card width is
 * computed once in the constructor from the screen width. Heights are overridden only when the
 * list has exactly three entries, giving one tall card and two short ones. The fragment scopes
 * every Glide load.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kf5.sdk.im.widget.CircleImageView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.MakerCard;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TaoMakerShopAdapter extends ItemClickAdapter<TaoMakerShopAdapter.ViewHolder> {

    public List<MakerCard.MakerShop> makerShopList;
    public RequestOptions requestOptions;
    public Fragment fragment;
    public int imgWidth;

    public TaoMakerShopAdapter(List<MakerCard.MakerShop> makerShopList, Fragment fragment) {
        this.makerShopList = makerShopList;
        this.fragment = fragment;
        // Half the screen width after subtracting 45dp (20 + 12 + 4 + 9), rounded. With a 1080px
        // screen and dip2px(45) returning 135: (1080 - 135) / 2 + 0.5 = 473.0, cast to 473.
        imgWidth = (int) ((UIUtils.getScreenWidth() - UIUtils.dip2px(20 + 12 + 4 + 9)) * 1.0f / 2 + 0.5f);
        RoundedCorners roundedCornersTransform = new RoundedCorners(8);
        // Unlike the image-row adapter, no override size is set, so Glide sizes each load from its
        // target view.
        requestOptions = new RequestOptions().fitCenter().transform(roundedCornersTransform);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return makerShopList == null ? 0 : makerShopList.size();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        MakerCard.MakerShop shop = makerShopList.get(position);
        RequestBuilder<Drawable> requestBuilder = GlideFacade.with(fragment).load(shop.getImgUrl()).apply(requestOptions);
        // Glide shows my_job_bg when the shop image URL is null.
        requestBuilder.apply(new RequestOptions().fallback(R.drawable.my_job_bg));
        requestBuilder.into(holder.ivShopBg);

        // Both branches set visibility, so a recycled card that showed a creator does not keep
        // that avatar and name for a shop without one.
        if(shop.getCreator() != null) {
            holder.civAvatar.setVisibility(View.VISIBLE);
            holder.tvUserName.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder2 = GlideFacade.with(fragment).load(ImageLoader4.appendSmallSuffix(shop.getCreator().getImg()));
            requestBuilder2.apply(new RequestOptions().fallback(R.drawable.default_man));
            requestBuilder2.into(holder.civAvatar);
            holder.tvUserName.setText(shop.getCreator().getName());
        } else {
            holder.civAvatar.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(shop.getTitle());
        // Locale.CHINA fixes the formatting locale, and %s inserts the price text unchanged, so a
        // price of 99 reads ¥99.
        holder.tvPrice.setText(String.format(Locale.CHINA, "¥%s", shop.getPrice()));

        // 三个条目时第一个为大图，其余为小图
        if(getItemCount() == 3) {
            // Every card gets imgWidth. Position 0 is 148dp tall and positions 1 and 2 are 71dp;
            // for any other item count this block leaves the layout params untouched.
            if(position == 0) {
                holder.rlRoot.getLayoutParams().width = imgWidth;
                holder.rlRoot.getLayoutParams().height = UIUtils.dip2px(148);
            } else {
                holder.rlRoot.getLayoutParams().width = imgWidth;
                holder.rlRoot.getLayoutParams().height = UIUtils.dip2px(71);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_shop, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRoot;
        public ImageView ivShopBg;
        public TextView tvTitle;
        public CircleImageView civAvatar;
        public TextView tvUserName;
        public TextView tvPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
