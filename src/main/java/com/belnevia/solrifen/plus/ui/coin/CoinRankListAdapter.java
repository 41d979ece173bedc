/*
 * Renders the coin ranking, where each row shows a rank, avatar, display name, optional academy
 * and score. The first three positions show medal images instead of numbers. The list is held by
 * reference from the fragment, and holders get their view fields from ButterKnife before any
 * binding.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CoinRankListBean;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

import unnamed.ImageLoader4;

public class CoinRankListAdapter extends ItemClickAdapter<CoinRankListAdapter.ViewHolder> {
    /**
     * The same list object the fragment passed in, so its later contents appear once the adapter
     * is notified.
     */
    public List<CoinRankListBean> coinList;

    public CoinRankListAdapter(List<CoinRankListBean> coinList) {
        this.coinList = coinList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_rank_list, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        CoinRankListBean coinRankListBean = coinList.get(position);
        // Positions 0 to 2 show an image and hide the number. From position 3 on, the text shows
        // position+1, so position 3 shows "4". Both visibilities are set every time because
        // recycled holders move between the two kinds of row.
        if (position<3){
            holder.order_iv.setVisibility(View.VISIBLE);
            holder.order_tv.setVisibility(View.GONE);
            switch (position){
                case 0:
                    holder.order_iv.setBackgroundResource(R.drawable.coin_rank_list_order_first);
                    break;
                case 1:
                    holder.order_iv.setBackgroundResource(R.drawable.coin_rank_list_order_second);
                    break;
                case 2:
                    holder.order_iv.setBackgroundResource(R.drawable.coin_rank_list_order_third);
                    break;
            }
        }else {
            holder.order_tv.setVisibility(View.VISIBLE);
            holder.order_iv.setVisibility(View.GONE);
            holder.order_tv.setText(""+(position+1));
        }

        ImageLoader4.loadAvatarImage(coinRankListBean.getUser().getImg(), holder.iv_avatar, coinRankListBean.getUser().getUserRole());
        holder.tv_name.setText(coinRankListBean.getUser().getAliasThenName());
        // A null or empty academy hides the info line. The else branch makes it visible again
        // because a recycled holder may have hidden it.
        if (TextUtils.isEmpty(coinRankListBean.getUser().getAcademy())){
            holder.tv_user_info.setVisibility(View.GONE);
        }else {
            holder.tv_user_info.setVisibility(View.VISIBLE);
            holder.tv_user_info.setText(coinRankListBean.getUser().getAcademy());
        }
        // The score is joined with the coin suffix, so a score of 120 shows as "120今币".
        holder.item_num_tv.setText(coinRankListBean.getScore() + "今币");

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return coinList == null ? 0 : coinList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView order_tv;
        public TextView tv_name;
        public TextView item_num_tv;
        public TextView tv_user_info;
        public ImageView order_iv;
        public ImageView iv_avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the view fields through the generated holder binding before
            // onAdapterBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
