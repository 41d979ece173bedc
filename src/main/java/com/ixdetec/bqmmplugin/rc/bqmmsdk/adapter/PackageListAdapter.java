package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;

import java.util.List;

/**
 * The store's list: a category a group, a package a child row (cover, name, intro and a download
 * button with the fixed id 570425348). Each child row's id is its flat position in the list (the
 * header at 0, the first group at 1, every group expanded), by which the screens find the row to
 * show a download's progress. Download starts the package's download.
 */
public class PackageListAdapter extends BaseExpandableListAdapter {

    public static final int DOWNLOAD_BUTTON_ID = 570425348;

    private final Context context;
    private final List<PackageCategoryBean> categories;

    public PackageListAdapter(Context context, List<PackageCategoryBean> categories) {
        this.context = context;
        this.categories = categories;
    }

    private List<EmojiPackage> packagesOf(int groupPosition) {
        return categories.get(groupPosition).getEmojiPackages();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<EmojiPackage> packages = packagesOf(groupPosition);
        return packages == null ? 0 : packages.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return packagesOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView title = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dip2px(12);
        title.setPadding(padding, padding / 2, padding, padding / 2);
        title.setBackgroundColor(0xfff5f5f5);
        title.setTextColor(0xff999999);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setText(categories.get(groupPosition).getCategoryName());
        return title;
    }

    private int flatPosition(int groupPosition, int childPosition) {
        int position = 2;
        for (int i = 0; i < groupPosition; i++) {
            position += 1 + getChildrenCount(i);
        }
        return position + childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final EmojiPackage emojiPackage = (EmojiPackage) getChild(groupPosition, childPosition);
        LinearLayout row = new LinearLayout(context);
        row.setId(flatPosition(groupPosition, childPosition));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dip2px(12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(72)));

        ImageView cover = new ImageView(context);
        int size = DensityUtils.dip2px(56);
        row.addView(cover, new LinearLayout.LayoutParams(size, size));
        if (emojiPackage.getCover() != null) {
            DrawableLoader.createRequest(cover).load((Object) emojiPackage.getCover());
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        TextView name = new TextView(context);
        name.setText(emojiPackage.getName());
        name.setTextColor(0xff333333);
        texts.addView(name);
        TextView intro = new TextView(context);
        intro.setText(emojiPackage.getIntro());
        intro.setTextColor(0xff999999);
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        intro.setSingleLine(true);
        texts.addView(intro);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        final DownloadButton button = new DownloadButton(context);
        button.setId(DOWNLOAD_BUTTON_ID);
        button.setGravity(Gravity.CENTER);
        row.addView(button, new LinearLayout.LayoutParams(DensityUtils.dip2px(64), DensityUtils.dip2px(28)));
        if ("1".equals(emojiPackage.getDownstate())) {
            button.setCurrentText(StringResources.StringIds.downloaded);
            button.setEnabled(false);
        } else if ("2".equals(emojiPackage.getDownstate())) {
            button.setState(1);
            button.setCurrentText(StringResources.StringIds.downloading);
            button.setEnabled(false);
        } else {
            button.setCurrentText(StringResources.StringIds.download);
            button.setEnabled(true);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        NetworkUtil.showToast(context, StringResources.StringIds.networkUnavailable);
                        return;
                    }
                    emojiPackage.setDownstate("2");
                    button.setState(1);
                    button.setEnabled(false);
                    button.setCurrentText(StringResources.StringIds.downloading);
                    DownloadManager.getInstance().download(emojiPackage);
                }
            });
        }
        return row;
    }
}
