/*
 * Supplies widget list rows from the static mList of Class items, one row per entry, showing
 * course name, classroom and section range. onDataSetChanged does nothing, so each refresh reads
 * whatever mList holds at that moment. Because the list is static, onDestroy empties it for every
 * factory instance. Each row gets a fill-in intent holding its Class under "content", which the
 * host merges into the list's click template.
 */
package com.belnevia.solrifen.campus.appwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.belnevia.solrifen.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppMetaUtils;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MyRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context mContext;
    public static List<com.belnevia.solrifen.campus.mvp.model.bean.Class> mList = new ArrayList<>();



    public MyRemoteViewsFactory(Context context, Intent intent) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        mList.clear();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RemoteViews getViewAt(final int position) {
        // Positions outside mList return null instead of throwing.
        if (position >= 0 && position < mList.size()) {
            String name = mList.get(position).name;
            String course = mList.get(position).classroom;
            RemoteViews view = new RemoteViews(mContext.getPackageName(),
                    R.layout.my_widget_layout_item);

            view.setTextViewText(R.id.tv_course_name, name);
            view.setTextViewText(R.id.tv_course_address, course);
            view.setTextViewText(R.id.tv_course_time, mList.get(position).section );

            // Title and empty-state text use app_name from the manifest meta-data. If there is no
            // meta-data they keep the layout's own text.
            Bundle metaData = AppMetaUtils.getMetaData(mContext);
            if (metaData != null) {
                String appName = metaData.getString("app_name");
                view.setTextViewText(R.id.title, appName + "-课程表");
                view.setTextViewText(R.id.tv_empty_detail, "点击登录" + appName);
            }
            final Intent intent = new Intent();
            intent.putExtra("content", mList.get(position));
            view.setOnClickFillInIntent(R.id.ll_item, intent);

            return view;
        } else {
            return null;
        }
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
