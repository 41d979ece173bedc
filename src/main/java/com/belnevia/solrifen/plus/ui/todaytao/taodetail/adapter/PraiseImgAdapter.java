/*
 * Shows a row of avatars for the users who praised an item, with one extra trailing cell when the
 * total praise count is higher than the number of users held. getItemCount decides whether that
 * cell exists, and onAdapterBindViewHolder uses the same size-versus-total test to fill each
 * position either as an avatar or as the "more" cell. The total can be nudged up or down from
 * outside without changing the list.
 */
package com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.PraiseImgClickListener;
import unnamed.PraiseUserClickListener;
import unnamed.PraiseUserClickListener2;

public class PraiseImgAdapter extends ItemClickAdapter<PraiseImgAdapter.ViewHolder> {

    public List<UserSimple> userSimpleList;
    /**
     * Total number of praises, which can be larger than the list; the difference is the number
     * shown in the "more" cell.
     */
    public int allPraiseNum;
    public Fragment fragment;
    public LoadMoreAvatarListener listener;

    public PraiseImgAdapter(Fragment mFragment, List<UserSimple> mUserSimpleList, int allPraiseNum, LoadMoreAvatarListener listener) {
        this.fragment = mFragment;
        this.userSimpleList = mUserSimpleList;
        this.allPraiseNum = allPraiseNum;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null or empty list gives no cells at all, even if allPraiseNum is positive, so binding
        // never runs on a null list.
        if (userSimpleList == null || userSimpleList.size() == 0) {
            return 0;
        }
        int size = userSimpleList.size();
        if (size >= allPraiseNum) {
            return size;
        }

        // One extra cell for the count of users not shown, e.g. 8 users held and allPraiseNum 20
        // give 9 cells.
        return size + 1;
    }

    /**
     * These only change the total; nothing is refreshed here, so the row changes when the adapter
     * is next redrawn, and a change can add or drop the trailing cell.
     */
    public void setAllPraiseNumAdd(){
        allPraiseNum++;
    }

    public void setAllPraiseNumMinus(){
        allPraiseNum--;
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, final int position) {

        // Every user is held, so each position is an avatar and no "more" cell exists.
        if (userSimpleList.size() >= allPraiseNum) {
            holder.ivAvatar.setVisibility(View.VISIBLE);
            holder.llMoreData.setVisibility(View.GONE);

            final UserSimple userSimple = userSimpleList.get(position);
            ImageLoader4.loadAvatarImage(userSimple.getImg(), holder.ivAvatar, userSimple.userRole);
            holder.ivAvatar.setOnClickListener(new PraiseUserClickListener(this,userSimple));

        } else {
            // The last position is the extra cell from getItemCount; with 8 users and a total of
            // 20, positions 0–7 are avatars and position 8 shows 20 − 8 = 12.
            if (position < getItemCount() - 1) {
                holder.ivAvatar.setVisibility(View.VISIBLE);
                holder.llMoreData.setVisibility(View.GONE);

                final UserSimple userSimple = userSimpleList.get(position);
                ImageLoader4.loadAvatarImage(userSimple.getImg(), holder.ivAvatar, userSimple.userRole);
                holder.ivAvatar.setOnClickListener(new PraiseUserClickListener2(this,userSimple));
            } else {
                holder.ivAvatar.setVisibility(View.GONE);
                holder.llMoreData.setVisibility(View.VISIBLE);
                holder.tvMoreNum.setText(String.valueOf(allPraiseNum - userSimpleList.size()));
                holder.llMoreData.setOnClickListener(new PraiseImgClickListener(this));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_praise_avater_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_more_num)
        public TextView tvMoreNum;
        @BindView(R.id.ll_more_data)
        public LinearLayout llMoreData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback passed in through the constructor and kept in the listener field.
     */
    public interface LoadMoreAvatarListener{
        void loadMoreAvatar();
    }
}
