/*
 * Backs a grid of users who liked something, showing one square avatar per UserComplete or, for an
 * entry whose type is 1, a tile with the total like count. Cell size is computed once in the
 * constructor from the screen width, and the same layout params object is applied to every cell.
 * The list comes from setList, which refreshes the grid. The count comes from setLikeTotalNum,
 * which does not refresh anything, so it should be set before setList to show on the next bind.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.ListUtils;

public class LikeUserAdapter extends BaseAdapter {

    public Context context;
    public List<UserComplete> list;
    public LayoutInflater inflater;
    //总的间距
    public int widthSpace;
    //屏幕的宽度
    public int screenWidth;
    //每个图片的宽高
    public int iconWidth;
    //每个图片的布局参数
    public RelativeLayout.LayoutParams iconParams;

    public int likeNum;

    public LikeUserAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        widthSpace = UIUtils.dip2px(135);
        screenWidth = UIUtils.getScreenWidth();
        // Eight cells share the width left after 135dp. On a 1080px screen where dip2px(135) gives
        // 405, each cell is (1080 - 405) / 8 = 84px, and integer division drops the remainder.
        iconWidth = (screenWidth - widthSpace) / 8;

        iconParams = new RelativeLayout.LayoutParams(iconWidth, iconWidth);
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero cells, so the grid has no rows to bind until setList
        // supplies data.
        return ListUtils.isEmpty(list) ? 0 : list.size();

    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LikeUserViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_like_user_grid_item, null);
            holder = new LikeUserViewHolder();
            holder.icon = convertView.findViewById(R.id.like_user_icon);
            holder.moreText = convertView.findViewById(R.id.like_user_more);
            holder.more = convertView.findViewById(R.id.relative_like_user_more);
            convertView.setTag(holder);
        } else {
            holder = (LikeUserViewHolder) convertView.getTag();
        }

        holder.icon.setLayoutParams(iconParams);
        holder.more.setLayoutParams(iconParams);
        UserComplete cb = list.get(position);
        if (null != cb) {
            if (cb.type == 1) {
                holder.more.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.GONE);
                holder.moreText.setText("" + likeNum);
            } else {
                holder.more.setVisibility(View.GONE);
                holder.icon.setVisibility(View.VISIBLE);

                ImageLoader4.loadAvatarImage(cb.getImg(), holder.icon, cb.getUserRole());
            }

        }
        return convertView;
    }

    class LikeUserViewHolder {
        public ImageView icon;

        public RelativeLayout more;
        public TextView moreText;
    }

    public void setList(List<UserComplete> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    /**
     * Only stores the number; the count tile picks it up the next time it is bound.
     */
    public void setLikeTotalNum(int likeTotalNum) {
        this.likeNum = likeTotalNum;
    }
}
