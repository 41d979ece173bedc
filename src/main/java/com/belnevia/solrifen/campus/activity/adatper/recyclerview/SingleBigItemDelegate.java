/*
 * Binds "SINGLE_BIG" items into the single large-cover layout. It claims items through
 * isForViewType and fills the row in convert. The row shows the pinned marker, one large cover,
 * the title, a source label, the read count and the publish time. This layout also contains a
 * video player view, and convert hides it on every bind. The isRecommend flag chooses whether the
 * label shows the circle name or the original author.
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
 * 推荐页大图
 */

public class SingleBigItemDelegate implements ItemViewDelegate<FreshItem> {
    /**
     * True means the label shows circleName; false means it prefers originalAuthor, with
     * circleName as the fallback.
     */
    public boolean isRecommend;

    public SingleBigItemDelegate(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.recycler_view_item_single_big;
    }

    @Override
    public boolean isForViewType(FreshItem freshItem, int position) {
        // The reference is checked for null before its type is read. The constant-first equals
        // keeps a null type from matching.
        return freshItem != null && freshItem.reference != null
                 && "SINGLE_BIG".equals(freshItem.reference.getConsultItemType());
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        if (freshItem != null) {
            FreshResource freshResource = freshItem.reference;
            if (freshResource != null) {

                // Both branches set visibility because a reused row would otherwise keep the
                // previous item's pinned marker.
                if (freshItem.isTop) {
                    holder.setVisible(R.id.category, true);
                } else
                    holder.setVisible(R.id.category, false);

                // Every bind forces the image form of the layout: the player view is hidden and
                // the cover is shown, so the row does not depend on how the view was last left.
                holder.setVisible(R.id.video_player_list, false);
                holder.setVisible(R.id.cover_single_big,  true);
                String[] imgArray = freshResource.getImgArray();
                // When there are no images, an empty URL is still passed, so the cover view always
                // gets a load call. Otherwise only the first URL is used, through appendBigSuffix.
                // The small and multi-image delegates use the middle suffix instead.
                if (ArrayUtils2.isEmpty(imgArray)) {
                    holder.loadConsultImage("", R.id.cover_single_big);
                } else {
                    holder.loadConsultImage(ImageLoader4.appendBigSuffix(imgArray[0]), R.id.cover_single_big);
                }

                holder.setTextAndColor(freshItem.freshId, R.id.content_single_big, freshResource.title + "");

                //推荐页显示圈子名，其余地方优先显示原作者
                if (isRecommend) {
                    holder.setText(R.id.time_single_big,  freshItem.circleName + "");
                } else
                    holder.setText(R.id.time_single_big, TextUtils.isEmpty(freshResource.originalAuthor) ? freshItem.circleName : freshResource.originalAuthor);

                // A count of 0 hides the read label; a count of 45 shows as "45阅读".
                if (freshItem.readNum == 0) {
                    holder.setVisible(R.id.author_single_big, false);
                } else {
                    holder.setVisible(R.id.author_single_big, true);
                    holder.setText(R.id.author_single_big, freshItem.readNum + "阅读");
                }
                // The publish time is set on every bind, whatever the read count.
                holder.setText(R.id.big_publish_time, freshItem.publishTime);
            }
        }

    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
