/*
 * Drives a draggable grid of up to nine photo paths, whose data list may end with an empty path
 * that is shown as an add-photo cell. getCount leaves out the last list entry once the list holds
 * ten or more entries. getView shows the add cell only for an empty path at the last position
 * while the list is under that size. Cell size is computed once from the screen width for four
 * columns. reOrder, the drag interface hook, moves an entry and refreshes the grid.
 */
package com.belnevia.solrifen.user.adapter;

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

public class PhotoWallAdapter extends BaseAdapter implements DragAdapterInterface {
    public Context context;

    public LayoutInflater inflater;

    //总的间距
    public int widthSpace;
    //屏幕的宽度
    public int screenWidth;
    //每个图片的宽高
    public int iconWidth;
    //每个图片的布局参数
    public RelativeLayout.LayoutParams iconParams;

    public List<String> datas;

    //最大图片数
    public static int MAX_NUM = 9;

    public PhotoWallAdapter(Context context) {
        super();
        this.context = context;

        //减去leftRightPadding后再减去3个间距
        widthSpace = UIUtils.dip2px(5) * 3 + UIUtils.dip2px(20) * 2;
        screenWidth = UIUtils.getScreenWidth();
        // With dip2px(5) = 15 and dip2px(20) = 60 on a 1080px screen, widthSpace is 45 + 120 =
        // 165, and each of the four cells is (1080 - 165) / 4 = 228px.
        iconWidth = (screenWidth - widthSpace) / 4;

        iconParams = new RelativeLayout.LayoutParams(iconWidth, iconWidth);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (null != datas) {
            // Ten or more entries leave the last one out of the count, so 10 entries give 9 cells
            // and 5 entries give 5.
            if (datas.size() >= MAX_NUM + 1) {
                return datas.size() - 1;
            } else {
                return datas.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    public List<String> getList() {
        return this.datas;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoWallViewHolder holder = null;
        if (convertView == null) {
            holder = new PhotoWallViewHolder();
            convertView = inflater.inflate(R.layout.background_wall_item, null);
            holder.iconImage = convertView.findViewById(R.id.icon_img);
            holder.endView = convertView.findViewById(R.id.endView);
            holder.endViewName = convertView.findViewById(R.id.endViewName);
            convertView.setTag(holder);
        } else {
            holder = (PhotoWallViewHolder) convertView.getTag();
        }

        holder.iconImage.setLayoutParams(iconParams);
        holder.endView.setLayoutParams(iconParams);

        // The label counts every entry but the last, so a list of 4 entries reads "3 / 9".
        holder.endViewName.setText(datas.size() - 1 + " / " + MAX_NUM);

        String currentImagePath = datas.get(position);
        if (datas.size() < MAX_NUM + 1 && position == datas.size() - 1 && TextUtils.isEmpty(currentImagePath)) {
            holder.endView.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
        } else {
            holder.endView.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
        }

        // The loader runs for every cell, including the add cell whose path is empty.
        ImageLoader4.loadConsultRoundImage(ImageLoader4.appendTsmallSuffix(currentImagePath), holder.iconImage);

        return convertView;
    }

    class PhotoWallViewHolder {
        public ImageView iconImage = null;
        public LinearLayout endView = null;
        public TextView endViewName = null;
    }

    public void setListInfo(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void reOrder(int startPosition, int endPosition) {
        // A target past the end of the list is ignored. Otherwise the entry is removed and
        // reinserted at the target, so start 0 and end 2 on [a, b, c, d] gives [b, c, a, d].
        if (endPosition > datas.size()) return;

        String data = datas.remove(startPosition);
        datas.add(endPosition, data);
        notifyDataSetChanged();
    }
}
