package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import java.io.File;
import java.util.List;

/**
 * The rows of the sort screen: each downloaded package with its icon, its name and a drag handle;
 * a dropped row is moved with removeAt and insertAt.
 */
public class EmojiPackageAdapter extends BaseAdapter {

    protected final Context context;
    protected List<EmojiPackage> packages;

    public EmojiPackageAdapter(List<EmojiPackage> packages, Context context) {
        this.packages = packages;
        this.context = context;
    }

    public List<EmojiPackage> getPackages() {
        return packages;
    }

    public void setPackages(List<EmojiPackage> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        packages.remove(position);
        notifyDataSetChanged();
    }

    public void insertAt(EmojiPackage emojiPackage, int position) {
        packages.add(position, emojiPackage);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return packages == null ? 0 : packages.size();
    }

    @Override
    public Object getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A row: icon, name, then the view given (the drag handle or a button). */
    protected LinearLayout row(EmojiPackage emojiPackage, View end) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(64)));
        ImageView icon = new ImageView(context);
        int size = DensityUtils.dip2px(44);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        String path = emojiPackage.getPathofchatIcon();
        if (path != null && new File(path).exists()) {
            icon.setImageDrawable(Drawable.createFromPath(path));
        } else if (emojiPackage.getCover() != null) {
            DrawableLoader.createRequest(icon).load((Object) emojiPackage.getCover());
        }
        TextView name = new TextView(context);
        name.setText(emojiPackage.getName());
        name.setTextColor(0xff333333);
        name.setPadding(padding, 0, padding, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (end != null) {
            row.addView(end);
        }
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView handle = new ImageView(context);
        handle.setImageDrawable(ResourceUtils.getDrawable("bqmm_sort_drag", (Drawable) null));
        return row(packages.get(position), handle);
    }
}
