/*
 * Adapter that shows one icon per UserTag. getView inflates user_tag_item_simple only when no
 * recycled row is passed in, and caches its ImageView in a holder stored as the view tag. It then
 * asks the Universal Image Loader singleton to load each tag's smallIcon into that view.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.module.basis.comm.publicclazz.UserTag;
import com.belnevia.solrifen.R;

import java.util.List;

import unnamed.ImageOptionsConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserTagsSimpleAdapter extends BaseAdapter{

    private List<UserTag> mList;
    private Context mContext;

    public UserTagsSimpleAdapter(Context context, List<UserTag> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the widget to
     * redraw.
     */
    public void setData(List<UserTag> list){
        mList = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return mList.size();
    }

    @Override
    public UserTag getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes.
        return  i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_simple, null);
            holder = new ViewHolder2();
            holder.iconView = (ImageView) view.findViewById(R.id.tag_icon);
            view.setTag(holder);
        } else {
            // A recycled row reuses the holder, avoiding another findViewById.
            holder = (ViewHolder2) view.getTag();
        }

        UserTag item = getItem(i);
        if(item != null){
            ImageLoader.getInstance().displayImage(item.smallIcon,holder.iconView, ImageOptionsConfig.NORMAL_OPTIONS);
        }
        return view;
    }



    static class ViewHolder2 {
        ImageView iconView;
    }
}
