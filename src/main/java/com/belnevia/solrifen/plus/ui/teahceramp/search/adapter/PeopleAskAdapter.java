/*
 * Lists hot search questions. setHotTags replaces the held list and refreshes the view, and each
 * row shows a question keyword with a hot icon when the question is recommended. Rows are inflated
 * from search_personal_ask_item, and their text view is bound through ButterKnife in the
 * ViewHolder.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PeopleAskAdapter extends ItemClickAdapter<PeopleAskAdapter.ViewHolder> {

    public List<HotQuestion> questionList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    public void setHotTags(List<HotQuestion> tags) {
        // Null tags leave the list empty. Because the tags are copied, later changes to the
        // caller's list do not reach the adapter until setHotTags runs again.
        questionList.clear();
        if (tags != null) {
            questionList.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAdapterBindViewHolder(ViewHolder holder, int position) {
        HotQuestion item = questionList.get(position);
        holder.tvDesc.setText(item.getKeyword());
        // An isRecommend above 0 puts ic_hot_ask on the right. A value of 0 or less passes 0,
        // which removes the drawable so a recycled row does not keep an old icon.
        holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(0,0,item.getIsRecommend()>0? R.drawable.ic_hot_ask:0,0);
        // The keyword is also stored on the row view under id_cache_data, so code that holds only
        // the view can read it.
        holder.itemView.setTag(R.id.id_cache_data, item.getKeyword());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View itemView = mInflater.inflate(R.layout.search_personal_ask_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
