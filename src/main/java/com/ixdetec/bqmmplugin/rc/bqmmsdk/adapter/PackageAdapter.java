package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import java.util.List;

/**
 * The rows of "my emojis": each downloaded package with its icon, its name and a remove button.
 * Remove tells the package manager (broadcast "notification_package", action
 * "packagechange_action_remove"), which takes the package out of the list and the store.
 */
public class PackageAdapter extends EmojiPackageAdapter {

    public PackageAdapter(List<EmojiPackage> packages, Context context) {
        super(packages, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EmojiPackage emojiPackage = packages.get(position);
        TextView remove = new TextView(context);
        remove.setText("移除");
        remove.setTextColor(0xff36cab6);
        int padding = DensityUtils.dip2px(8);
        remove.setPadding(padding, padding, padding, padding);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("notification_package");
                intent.putExtra("notification_package", "1");
                intent.putExtra("packagechange_action", "packagechange_action_remove");
                intent.putExtra("packagechange_package", emojiPackage);
                LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
            }
        });
        return row(emojiPackage, remove);
    }
}
