/*
 * Shows up to three images of one TodayTao item as a row of cells. The constructor splits the
 * comma-separated URL string once and derives the cell size from the screen width and the image
 * count. That size feeds both the Glide resize options and the layout params set on each bind. The
 * first cell gets a play icon when the item has a video, and the last visible cell shows a total
 * when there are more images than cells.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TaoListImgAdapter extends ItemClickAdapter<TaoListImgAdapter.ViewHolder> {

    public Fragment fragment;
    public TodayTao todayTao;
    public String[] imgUrls;
    public RequestOptions requestOptions;
    /**
     * The cap on cells shown; it is also the divisor for the cell width.
     */
    public int showCount = 3;
    public int imgWidth;

    public TaoListImgAdapter(Fragment fragment, TodayTao todayTao) {
        this.fragment = fragment;
        this.todayTao = todayTao;
        // A third of the screen width less 48dp, rounded. With a 1080px screen and dip2px(48)
        // returning 144: (1080 - 144) / 3 + 0.5 = 312.5, cast to 312.
        imgWidth = (int) ((UIUtils.getScreenWidth() - UIUtils.dip2px(48)) * 1.0f / showCount + 0.5f);
        // This must be assigned before requestOptions below, whose override size calls getImgWidth
        // and getImgHeight, and both read imgUrls.length.
        imgUrls = todayTao.getImgUrls().split(",");
        RoundedCorners roundedCornersTransform = new RoundedCorners(8);
        requestOptions = new RequestOptions().override(getImgWidth(), getImgHeight()).fitCenter().transform(roundedCornersTransform);
    }

    private int getImgWidth() {
        // A single image spans two cells plus 4dp. Using the 312 example with dip2px(4) returning
        // 12: 312 * 2 + 12 = 636.
        return imgUrls.length == 1 ? imgWidth * 2 + UIUtils.dip2px(4) : imgWidth;
    }

    private int getImgHeight() {
        return UIUtils.dip2px(imgUrls.length == 1 ? 128 : 88);
    }

    @Override
    public int getItemCount() {
        // Splitting an empty string still gives one element, so the raw string is checked instead.
        // split drops trailing empty entries, so "a,b," counts as two.
        return TextUtils.isEmpty(todayTao.getImgUrls()) ? 0 : Math.min(imgUrls.length, showCount);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        holder.rlContainer.getLayoutParams().width = getImgWidth();
        holder.rlContainer.getLayoutParams().height = getImgHeight();
        holder.ivImg.getLayoutParams().width = getImgWidth();
        holder.ivImg.getLayoutParams().height = getImgHeight();

        // The later apply calls merge into these options: Glide shows today_tip when a load fails
        // and the gray rectangle when the URL is null.
        RequestBuilder<Drawable> requestBuilder = GlideFacade.with(fragment).load(ImageLoader4.appendBigSuffix(imgUrls[position])).apply(requestOptions);
        requestBuilder.apply(RequestOptions.errorOf(R.drawable.today_tip));
        requestBuilder.apply(new RequestOptions().fallback(R.drawable.shape_rectangle_gray));
        requestBuilder.into(holder.ivImg);

        if(!TextUtils.isEmpty(todayTao.getVideoUrl()) && position == 0) {
            holder.ivVideoPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideoPlay.setVisibility(View.GONE);
        }

        // Shown only when images are cut off, and only on cell 2. With 5 URLs it reads 共5张; with
        // 10 URLs the count is capped and reads 共8张.
        if(imgUrls.length > showCount && position == showCount - 1) {
            holder.tvImgSize.setVisibility(View.VISIBLE);
            holder.tvImgSize.setText("共" + Math.min(imgUrls.length, 8) + "张");
        } else {
            holder.tvImgSize.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tao_img, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlContainer;
        public ImageView ivImg;
        public ImageView ivVideoPlay;
        public TextView tvImgSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
