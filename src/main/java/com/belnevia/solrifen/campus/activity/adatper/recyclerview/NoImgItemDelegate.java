/*
 * Binds "NO_IMG" items into the text-only row layout, which has no cover images. RecommendAdapter
 * registers it with the image delegates. It claims items through isForViewType, and in convert it
 * fills the pinned marker, title, source label, read count and publish time. The isRecommend flag
 * chooses whether the source label shows the circle name or the original author.
 */
package com.belnevia.solrifen.campus.activity.adatper.recyclerview;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 推荐页无图条目适配器
 */

public class NoImgItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * True means the label always shows circleName; false means it prefers originalAuthor.
     */
    public boolean isRecommend;

    public NoImgItemDelegate(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycler_view_item_zero;
    }

    @Override
    public boolean isForViewType(FreshItem freshItem, int position) {
        // The reference is checked for null before its type is read. A null or different type
        // leaves the item to another delegate.
        return freshItem != null && freshItem.reference != null
                && "NO_IMG".equals(freshItem.reference.getConsultItemType());
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        if (freshItem != null) {
            FreshResource freshResource = freshItem.reference;
            if (freshResource != null) {
                // Both branches set visibility so that a reused row does not keep the pinned
                // marker from an earlier item.
                if (freshItem.isTop) {
                    holder.setVisible(R.id.category, true);
                } else
                    holder.setVisible(R.id.category, false);

                holder.setTextAndColor(freshItem.freshId, R.id.content_zero, freshResource.title + "");

                // Outside the recommend page, an originalAuthor that is null or "" falls back to
                // circleName.
                if (isRecommend) {
                    holder.setText(R.id.time_zero, freshItem.circleName + "");
                } else
                    holder.setText(R.id.time_zero, TextUtils.isEmpty(freshResource.originalAuthor) ? freshItem.circleName : freshResource.originalAuthor);

                // A count of zero hides the read label entirely rather than showing "0阅读".
                if (freshItem.readNum == 0) {
                    holder.setVisible(R.id.author_zero, false);
                } else {
                    holder.setVisible(R.id.author_zero, true);
                    holder.setText(R.id.author_zero, freshItem.readNum + "阅读");
                }
                holder.setText(R.id.publish_time, freshItem.publishTime);
            }

        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
