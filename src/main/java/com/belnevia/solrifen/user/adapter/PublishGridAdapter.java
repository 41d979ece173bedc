/*
 * Drives the draggable media grid of a publish screen, holding MediaBean entries whose url is
 * either a remote address or a local file path. The list may end with an empty-url entry, which is
 * shown as an add cell. Cells are sized once from the screen width, four to a row. Once the list
 * reaches ten entries, the last one is left out of the count. Each filled cell gets a delete
 * button and, for videos, a video mark. Each bind attaches a fresh delete listener carrying the
 * adapter and the current position, and reOrder moves an entry after a drag and refreshes the
 * grid.
 */
package com.belnevia.solrifen.user.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.MediaBean;
import com.belnevia.solrifen.user.listener.OnDelListener;
import com.belnevia.solrifen.widget.draggridview.view.DragAdapterInterface;

import java.util.List;

import unnamed.GlideFacade;
import unnamed.ImageLoader4;
import unnamed.PublishImageDeleteListener;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PublishGridAdapter extends BaseAdapter implements DragAdapterInterface {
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

    public List<MediaBean> datas;

    //最大图片数
    public static int MAX_NUM = 9;

    public OnDelListener listener;

    public PublishGridAdapter(Context context, OnDelListener listener) {
        super();
        this.context = context;

        //减去leftRightPadding后再减去3个间距
        widthSpace = UIUtils.dip2px(5) * 3 + UIUtils.dip2px(20) * 2;
        screenWidth = UIUtils.getScreenWidth();
        // On a 1080px screen with dip2px(5) = 15 and dip2px(20) = 60, the 165px taken by gaps and
        // padding leaves (1080 - 165) / 4 = 228px per cell.
        iconWidth = (screenWidth - widthSpace) / 4;

        iconParams = new RelativeLayout.LayoutParams(iconWidth, iconWidth);

        inflater = LayoutInflater.from(context);

        this.listener = listener;
    }

    @Override
    public int getCount() {
        if (null != datas) {
            // Ten or more entries drop the last one from the count, so 10 entries give 9 cells and
            // 6 entries give 6.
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

    public List<MediaBean> getList() {
        return this.datas;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PublishGridViewHolder holder = null;
        if (convertView == null) {
            holder = new PublishGridViewHolder();
            convertView = inflater.inflate(R.layout.layout_publish_grid_item, null);
            holder.iconImage = convertView.findViewById(R.id.icon_img);
            holder.deleteIcon = convertView.findViewById(R.id.delete_img_icon);
            holder.endView = convertView.findViewById(R.id.endView);
            holder.endViewName = convertView.findViewById(R.id.endViewName);
            holder.videoMark = convertView.findViewById(R.id.video_mark);
            convertView.setTag(holder);
        } else {
            holder = (PublishGridViewHolder) convertView.getTag();
        }

        holder.iconImage.setLayoutParams(iconParams);
        holder.endView.setLayoutParams(iconParams);

        // Every entry but the last is counted, so a list of 4 entries reads "3 / 9".
        holder.endViewName.setText(datas.size() - 1 + " / " + MAX_NUM);

        MediaBean media = datas.get(position);
        String thumbnailUrl = media.url;
        // Add cell only for an empty URL at the last position while under the cap; it also hides the
        // delete button under the tile and a video mark left by a recycled view.
        if (datas.size() < MAX_NUM + 1 && position == datas.size() - 1 && TextUtils.isEmpty(thumbnailUrl)) {
            holder.endView.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
            holder.videoMark.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.endView.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            if (media.isVideo) {
                holder.videoMark.setVisibility(View.VISIBLE);
            } else {
                holder.videoMark.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(thumbnailUrl)) {
            if (thumbnailUrl.contains("http") || thumbnailUrl.contains("https")) {
                RequestBuilder<Drawable> request = GlideFacade.with(context).load(ImageLoader4.appendSmallSuffix(thumbnailUrl));
                // Both branches round the corners by 12, and RoundedCorners takes its radius in
                // pixels, not dp.
                request.apply(RequestOptions.bitmapTransform(new RoundedCorners(12)));
                request.into(holder.iconImage);

            } else {
                String path = "file://" + thumbnailUrl;
                RequestBuilder<Drawable> request = GlideFacade.with(context).load(path);
                request.apply(RequestOptions.bitmapTransform(new RoundedCorners(12)));
                request.into(holder.iconImage);
            }
        }

        // A new listener is set on every bind, so a recycled cell reports the position it shows
        // now rather than the one it was first built for.
        holder.deleteIcon.setOnClickListener(new PublishImageDeleteListener(this, position));

        return convertView;
    }

    class PublishGridViewHolder {
        public ImageView iconImage = null;
        public ImageView deleteIcon = null;
        public ImageView videoMark;
        public RelativeLayout endView = null;
        public TextView endViewName = null;
    }

    public void setListInfo(List<MediaBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void reOrder(int startPosition, int endPosition) {
        // A target at or past the current size is ignored, so a list of size 4 rejects a target of
        // 4. Otherwise the entry is removed and reinserted at the target, which shifts the entries
        // in between by one place.
        if (endPosition >= datas.size()) return;

        MediaBean data = datas.remove(startPosition);
        datas.add(endPosition, data);
        notifyDataSetChanged();
    }
}
