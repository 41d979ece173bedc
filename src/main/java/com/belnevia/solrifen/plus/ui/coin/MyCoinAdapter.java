/*
 * Lists coin records in a RecyclerView, one row per RecordDetail showing its note, time and signed
 * amount. onCreateViewHolder inflates item_my_coin, and the ViewHolder binds its TextViews through
 * ButterKnife. onAdapterBindViewHolder then fills them from coinList.
 */
package com.belnevia.solrifen.plus.ui.coin;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RecordDetail;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.List;

public class MyCoinAdapter extends ItemClickAdapter<MyCoinAdapter.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes to this list later show up once the adapter
     * is notified.
     */
    public List<RecordDetail> coinList;

    public MyCoinAdapter(List<RecordDetail> coinList) {
        this.coinList = coinList;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return coinList == null ? 0 : coinList.size();
    }

    @Override
    public void onAdapterBindViewHolder(final ViewHolder holder, int position) {
        RecordDetail recordDetail = coinList.get(position);
        holder.item_name_tv.setText(recordDetail.getMark());
        holder.item_time_tv.setText(recordDetail.getOpTime());
        int score = recordDetail.getScore();
        // The sign is always written out: -5 shows as "-5今币", 12 as "+12今币", and 0 as "+0今币".
        if(score<0){
            holder.item_num_tv.setText("-"+Math.abs(score)+"今币");
        }else{
            holder.item_num_tv.setText("+"+Math.abs(score)+"今币");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params apply.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coin, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item_name_tv;
        public TextView item_num_tv;
        public TextView item_time_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
