package com.belnevia.solrifen.plus.ui.teacher.boya.adapter;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoyaMaybeItemClickListener;

/**
 * The robot's "你想了解…" suggestions, one rounded chip per question in a horizontal list; tapping
 * one asks it (BoyaMaybeItemClickListener posts a BoyaChatEvent with the text).
 */
public class BoyaMaybeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> strings;

    public BoyaMaybeItemAdapter(List<String> strings) {
        this.strings = strings == null ? new ArrayList<String>() : strings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        int h = UIUtils.dip2px(12);
        int v = UIUtils.dip2px(6);
        chip.setPadding(h, v, h, v);
        chip.setTextSize(13);
        chip.setTextColor(0xff1c6ef7);
        chip.setGravity(Gravity.CENTER);
        chip.setMaxLines(2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(UIUtils.dip2px(15));
        background.setStroke(1, 0xff1c6ef7);
        background.setColor(0xffffffff);
        chip.setBackgroundDrawable(background);
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(strings.get(position));
        holder.itemView.setOnClickListener(new BoyaMaybeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }
}
