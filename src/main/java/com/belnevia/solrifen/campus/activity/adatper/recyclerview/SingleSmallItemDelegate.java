/*
 * Binds "SINGLE_SMALL" items into the layout with one small cover. It claims items through
 * isForViewType and fills the row in convert. The row shows the pinned marker, a single cover, the
 * title, a source label, the read count and the publish time. The isRecommend flag is set in the
 * constructor or through setIsRecommend and is read on each bind, so a change applies to rows
 * bound after it.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import unnamed.ArrayUtils2;
import unnamed.ImageLoader4;

/**
 * 推荐页单张小图条目
 */

public class SingleSmallItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * True means the label shows circleName; false means it prefers originalAuthor.
     */
    public boolean isRecommend;
    public SingleSmallItemDelegate(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycler_view_item_single_small;
    }

    @Override
    public boolean isForViewType(FreshItem freshItem, int position) {
        // A null reference returns false before getConsultItemType is called, and a null type does
        // not match the constant.
        return freshItem != null && freshItem.reference!=null
                && "SINGLE_SMALL".equals(freshItem.reference.getConsultItemType());
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        if (freshItem != null) {
            FreshResource freshResource = freshItem.reference;
            if (freshResource != null) {
                // Both branches set visibility so that a reused row drops the marker from an
                // earlier pinned item.
                if (freshItem.isTop) {
                    holder.setVisible(R.id.category, true);
                } else
                    holder.setVisible(R.id.category, false);

                String[] imgArray = freshResource.getImgArray();
                // Only the first image is shown, through appendMiddleSuffix; with three URLs, the
                // second and third are ignored. An empty array passes "" so that the cover view
                // still gets a load call.
                if (ArrayUtils2.isEmpty(imgArray)) {
                    holder.loadConsultImage("", R.id.single_small_cover);
                } else {
                    holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[0]), R.id.single_small_cover);
                }

                holder.setTextAndColor(freshItem.freshId, R.id.content_single_small, freshResource.title + "");

                //推荐页显示圈子名，其余地方优先显示原作者
                if (isRecommend) {
                    holder.setText(R.id.single_small_time,  freshItem.circleName + "");
                } else
                    holder.setText(R.id.single_small_time,  TextUtils.isEmpty(freshResource.originalAuthor) ? freshItem.circleName : freshResource.originalAuthor);

                // A read count of 0 hides the label; a count of 7 shows as "7阅读".
                if (freshItem.readNum == 0) {
                    holder.setVisible(R.id.author_single_small, false);
                } else {
                    holder.setVisible(R.id.author_single_small, true);
                    holder.setText(R.id.author_single_small, freshItem.readNum + "阅读");
                }
                holder.setText(R.id.small_publish_time, freshItem.publishTime);

            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
