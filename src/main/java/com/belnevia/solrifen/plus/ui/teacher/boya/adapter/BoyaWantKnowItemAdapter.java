package com.belnevia.solrifen.plus.ui.teacher.boya.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

import unnamed.WantKnowClickListener;

/**
 * The robot's hot questions, one row per question; tapping one asks its keyword
 * (WantKnowClickListener posts a BoyaChatEvent).
 */
public class BoyaWantKnowItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List hotQuestions;

    public BoyaWantKnowItemAdapter(List hotQuestions) {
        this.hotQuestions = hotQuestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = UIUtils.dip2px(10);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(14);
        row.setTextColor(0xff1c6ef7);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((HotQuestion) hotQuestions.get(position)).getKeyword());
        holder.itemView.setOnClickListener(new WantKnowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return hotQuestions.size();
    }
}
