/*
 * Supplies a draggable grid of background images from a list of path strings. The constructor
 * sizes every cell as one shared square from the screen width. getView shows each path's image or,
 * for a trailing empty path, an end cell with a count out of six. reOrder moves an entry and
 * redraws, and setListInfo keeps the caller's list itself, so later changes to it show after the
 * next notify.
 */
package com.belnevia.solrifen.campus.activity.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.draggridview.view.DragAdapterInterface;

import java.util.List;

import unnamed.ImageLoader4;

public class BackGroundWallAdapter extends BaseAdapter implements
        DragAdapterInterface {

    public Context context;
    public List<String> datas;
    public int widthSpace, screenWidth, iconWidth;
    public RelativeLayout.LayoutParams iconParams;

    public BackGroundWallAdapter(Context paramContext) {
        this.context = paramContext;
        // Three 13dp gaps between four columns plus 20dp margins on both sides are taken off the
        // screen width and the rest is split into four squares; e.g. if dip2px gives 26 and 40,
        // widthSpace is 158 and a 1080px screen gets 230px cells.
        widthSpace = UIUtils.dip2px(10 + 3) * 3 + UIUtils.dip2px(20) * 2;
        screenWidth = UIUtils.getScreenWidth();
        iconWidth = (screenWidth - widthSpace) / 4;
        iconParams = new RelativeLayout.LayoutParams(iconWidth, iconWidth);
    }

    @Override
    public int getCount() {
        if (datas != null) {
            // At seven or more entries the last one is not shown, e.g. seven entries give six
            // cells.
            if(datas.size() >= 7) {
                return datas.size() - 1;
            }
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int paramInt) {
        return datas.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    public List<String> getList() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup paramViewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.background_wall_item, null);
        }
        ImageView sourceImg = AbViewHolder.get(convertView,
                R.id.icon_img);
        sourceImg.setLayoutParams(iconParams);
        final LinearLayout endView = AbViewHolder.get(
                convertView, R.id.endView);
        endView.setLayoutParams(iconParams);
        TextView tv_name = AbViewHolder.get(
                convertView, R.id.endViewName);

        // The count leaves out one entry, e.g. five entries read 4/6.
        tv_name.setText((datas.size()-1)+"/6");
        String path = datas.get(position);
        if(datas.size()<7 && position==datas.size()-1 && TextUtils.isEmpty(path)){
            endView.setVisibility(View.VISIBLE);
            sourceImg.setVisibility(View.GONE);
        }else{
            endView.setVisibility(View.GONE);
            sourceImg.setVisibility(View.VISIBLE);
        }
        // Paths containing "http" load as given; any other non-empty path is read as a local file.
        if(!TextUtils.isEmpty(path)){
            if (path.contains("http") || path.contains("https")){
                ImageLoader4.loadImageWithPlaceholder(path, sourceImg,0);
            } else {
                ImageLoader4.loadImageWithPlaceholder("file://" + path, sourceImg,0);
            }
        }

        return convertView;
    }

    @Override
    public void reOrder(int fromPostion, int toPosition) {
        // Moves by removing then inserting, e.g. 0 to 2 turns [a,b,c] into [b,c,a]; a target at or
        // past the list size is ignored.
        if (toPosition < datas.size()) {
            String path = datas.remove(fromPostion);
            datas.add(toPosition, path);
            this.notifyDataSetChanged();
        }
    }

    public void setListInfo(List<String> lists) {
        this.datas = lists;
        this.notifyDataSetChanged();
    }
}
