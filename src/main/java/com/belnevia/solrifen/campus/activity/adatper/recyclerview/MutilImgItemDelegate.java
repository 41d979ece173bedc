/*
 * Binds feed items whose reference reports the "THREE_IMG" item type into the three-cover row
 * layout. The adapter uses isForViewType to decide whether this delegate claims an item, then
 * calls convert with a holder built from the layout that getItemViewLayoutId returns. convert
 * fills the pinned marker, up to three cover images, the title, a source label, the read count and
 * the publish time. The isRecommend flag can be set in the constructor or through setIsRecommend,
 * and it changes only which source label is shown.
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
 * 推荐页多图条目
 */

public class MutilImgItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * When true, the source label always shows the circle name; when false, it shows the original
     * author and falls back to the circle name.
     */
    public boolean isRecommend;

    public MutilImgItemDelegate(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycler_view_item_three;
    }

    @Override
    public boolean isForViewType(FreshItem freshItem, int position) {
        // A null item or null reference returns false before the type is read, and putting the
        // constant first in equals means a null type also returns false.
        return freshItem != null && freshItem.reference != null
                && "THREE_IMG".equals(freshItem.reference.getConsultItemType());
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        if (freshItem != null) {
            FreshResource freshResource = freshItem.reference;
            if (freshResource != null) {
                // Visibility is set in both branches because RecyclerView reuses rows, and a
                // reused row would otherwise keep the previous item's pinned state.
                if (freshItem.isTop) {
                    holder.setVisible(R.id.category, true);
                } else {
                    holder.setVisible(R.id.category, false);
                }

                String[] imgArray = freshResource.getImgArray();
                // Covers are filled in array order, up to three slots. With two URLs, the first
                // and second covers are loaded. With five URLs, only the first three are used. An
                // empty array loads no cover. Every URL goes through
                // ImageLoader4.appendMiddleSuffix first.
                if (!ArrayUtils2.isEmpty(imgArray)) {
                    if (imgArray.length == 1) {
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[0]), R.id.first_cover);
                    } else if (imgArray.length == 2) {
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[0]), R.id.first_cover);
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[1]), R.id.second_cover);
                    } else if (imgArray.length >= 3) {
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[0]), R.id.first_cover);
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[1]), R.id.second_cover);
                        holder.loadConsultImage(ImageLoader4.appendMiddleSuffix(imgArray[2]), R.id.third_cover);
                    }
                }

                holder.setTextAndColor(freshItem.freshId, R.id.content_three, freshResource.title + "");

                // TextUtils.isEmpty treats null and "" alike, so either value for originalAuthor
                // shows circleName instead.
                if (isRecommend) {
                    holder.setText(R.id.time_three, freshItem.circleName + "");
                } else
                    holder.setText(R.id.time_three, TextUtils.isEmpty(freshResource.originalAuthor) ? freshItem.circleName : freshResource.originalAuthor);

                // A read count of 0 hides the label; a count of 128 shows as "128阅读".
                if (freshItem.readNum == 0) {
                    holder.setVisible(R.id.author_three, false);
                } else {
                    holder.setVisible(R.id.author_three, true);
                    holder.setText(R.id.author_three, freshItem.readNum + "阅读");
                }
                holder.setText(R.id.multi_publish_time, freshItem.publishTime);

            }

        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
