/*
 * Shows the user's own tao items in a RecyclerView list and turns taps on each row's action
 * buttons into listener callbacks that carry the row position. onCreateViewHolder inflates a row,
 * and ViewHolder binds its views. onAdapterBindViewHolder then fills those views from todayTaoList
 * and picks which buttons appear from the item's status. Each action button gets this adapter as
 * its click listener and its position as its tag; onClick reads the tag back and calls the
 * matching ActionOptListener method.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taomylist.adapter;

import com.bumptech.glide.RequestBuilder;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;
import java.util.Locale;

import unnamed.GlideFacade;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TaoMyListAdapter extends ItemClickAdapter<TaoMyListAdapter.ViewHolder> {

    public Fragment fragment;
    public List<TodayTao> todayTaoList;
    public RequestOptions requestOptions;

    /**
     * Optional; while it is null, taps on the action buttons are ignored.
     */
    public ActionOptListener actionOptListener;

    public TaoMyListAdapter(Fragment fragment, List<TodayTao> todayTaoList) {
        this.fragment = fragment;
        this.todayTaoList = todayTaoList;

        // Built once and reused for each image load: fit the image to the view, then round its
        // corners with radius 8.
        requestOptions = new RequestOptions().fitCenter().transform(new RoundedCorners(8));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return todayTaoList == null ? 0 : todayTaoList.size();
    }

    @Override
    public void onClick(View v) {

        // Each action button's tag is the adapter position from its latest bind, so a tap on
        // tv_del in a row bound at position 3 leads to onDel(3).
        switch (v.getId()) {
            case R.id.tv_re_publish:
                if (actionOptListener != null) {
                    actionOptListener.onRePublish((Integer) v.getTag());
                }
                break;
            case R.id.tv_del:
                if (actionOptListener != null) {
                    actionOptListener.onDel((Integer) v.getTag());
                }
                break;
            case R.id.tv_polish:
                if (actionOptListener != null) {
                    actionOptListener.onPolish((Integer) v.getTag());
                }
                break;
            case R.id.tv_edit:
                if (actionOptListener != null) {
                    actionOptListener.onEdit((Integer) v.getTag());
                }
                break;
            case R.id.tv_more_opt:
                if (actionOptListener != null) {
                    actionOptListener.onMoreOpt((Integer) v.getTag());
                }
                break;
            default:
                // Clicks on any other view go to ItemClickAdapter's own handling.
                super.onClick(v);
                break;
        }
    }

    public void setActionOptListener(ActionOptListener actionOptListener) {
        this.actionOptListener = actionOptListener;
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {

        TodayTao todayTao = todayTaoList.get(position);
        // Only the first address in the comma-separated image list is loaded, e.g. "a.jpg,b.jpg"
        // loads "a.jpg". The shared options are applied first, then a size of 68 dp converted to
        // pixels and a gray fallback drawable.
        RequestBuilder<Drawable> requestBuilder = GlideFacade.with(fragment)
                .load(todayTao.getImgUrls().split(",")[0])
                .apply(requestOptions);
        requestBuilder.apply(RequestOptions.overrideOf(UIUtils.dip2px(68f)));
        requestBuilder.apply(new RequestOptions().fallback(R.drawable.shape_rectangle_gray));
        requestBuilder
                .into(holder.ivImg);

        holder.tvTitle.setText(todayTao.getTitle());
        holder.tvCurrentPrice.setText("￥" + todayTao.getPrice());

        // Any status other than "SHELVES", including null, takes the second branch. Both branches
        // set every color, every button visibility and the state icon, because a recycled holder
        // still shows what its previous row set.
        if ("SHELVES".equals(todayTao.getStatus())) {
            holder.tvTitle.setTextColor(0xFF333333);
            holder.tvCurrentPrice.setTextColor(0xFFFF2500);

            holder.tvRePublish.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.GONE);
            holder.tvPolish.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvMoreOpt.setVisibility(View.VISIBLE);

            // Locale.CHINA fixes the number format; read, like and comment counts of 12, 3 and 0
            // give 浏览12 点赞3 留言0.
            holder.tvStateInfo.setText(String.format(Locale.CHINA, "浏览%d 点赞%d 留言%d",
                    todayTao.getReadNum(), todayTao.getLikeNum(), todayTao.getCommentNum()));
            holder.tvStateInfo.setTextColor(Color.parseColor("#FF999999"));
            // Clears the left icon that the other branch may have left on a recycled row.
            holder.tvStateInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.tvTitle.setTextColor(0xFFBDC0C5);
            holder.tvCurrentPrice.setTextColor(0xFFBDC0C5);

            holder.tvRePublish.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.VISIBLE);
            holder.tvPolish.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvMoreOpt.setVisibility(View.GONE);

            holder.tvStateInfo.setText("已下架");
            holder.tvStateInfo.setTextColor(0xFFFF0000);
            holder.tvStateInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tao_exclamation_red, 0, 0, 0);
        }

        // Listeners and tags are set again on each bind, so a recycled row reports its new
        // position, not its old one.
        holder.tvRePublish.setOnClickListener(this);
        holder.tvDel.setOnClickListener(this);
        holder.tvPolish.setOnClickListener(this);
        holder.tvEdit.setOnClickListener(this);
        holder.tvMoreOpt.setOnClickListener(this);

        holder.tvRePublish.setTag(position);
        holder.tvDel.setTag(position);
        holder.tvPolish.setTag(position);
        holder.tvEdit.setTag(position);
        holder.tvMoreOpt.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_today_my_tao, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvTitle;
        public TextView tvCurrentPrice;
        public TextView tvStateInfo;
        public LinearLayout llDesc;
        public View divider;
        public TextView tvRePublish;
        public TextView tvDel;
        public TextView tvPolish;
        public TextView tvEdit;
        public TextView tvMoreOpt;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the public fields above from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each method receives the adapter position of the tapped row, read from the button's tag.
     */
    public interface ActionOptListener {
        void onRePublish(int position);

        void onDel(int position);

        void onPolish(int position);

        void onEdit(int position);

        void onMoreOpt(int position);
    }
}
