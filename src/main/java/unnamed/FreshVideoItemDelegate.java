/*
 * Recycler delegate for feed items that are consult videos. It claims an item only when the
 * reference's resource type is CONSULT and its consult item type is CONSULT_VIDEO. It binds such
 * items into the single big layout, showing an inline video player instead of a cover image.
 * isDefault returns false, so this delegate is never the fallback for unmatched items.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JZVideoPlayer;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Description :  Fresh 条目 的 大图单视频 delegate
 */
public class FreshVideoItemDelegate implements ItemViewDelegate<FreshItem> {


    public boolean isRecommend;


    public FreshVideoItemDelegate(boolean isRecommend) {

        this.isRecommend = isRecommend;

    }


    @Override
    public int getItemViewLayoutId() {

        return R.layout.recycler_view_item_single_big;

    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {

        // A null item or a null reference returns false, as does any other type pair, such as
        // CONSULT with a non-video item type.
        if(item == null) {
            return false;
        }

        FreshResource freshResource = item.reference;

        if(freshResource == null) {

            return false;
        }

        String resourceType = freshResource.resourceType;


        if ("CONSULT".equals(resourceType)){
            String consultItemType = freshResource.getConsultItemType();
            if("CONSULT_VIDEO".equals(consultItemType)) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void convert(ViewHolder holder, FreshItem itemEntity, int position) {

        if(itemEntity == null) {

            return;
        }

        FreshResource reference = itemEntity.reference;

        if(reference == null) {

            return;
        }


        // 文章置顶

        if(itemEntity.isTop) {

            // Each visibility flag is set both ways because holders are reused. Without that, a
            // pinned row's label would carry over to an unpinned row that reuses the holder.
            holder.setVisible(R.id.category, true);

        } else {

            holder.setVisible(R.id.category, false);

        }



        // 视频视频试图

        holder.setVisible(R.id.video_player_list, true);

        // The player is shown and the cover hidden on every bind, so a reused holder never keeps a
        // cover over the video.
        holder.setVisible(R.id.cover_single_big, false);

        JZCustomVideoPlayer player = holder.getView(R.id.video_player_list);

        // Player setup is skipped when the player or its thumbnail view is missing. The text
        // fields below are still bound.
        if(player != null && player.thumbImageView != null) {

            Object[] objects = new Object[1];

            // A blank title is passed as "", so the player's single extra argument is never null.
            objects[0] = TextUtils.isEmpty(reference.getTitle()) ? "" : reference.getTitle();

            player.setUp(reference.videoAddress, JZVideoPlayer.SCREEN_WINDOW_LIST, objects);

            // 封面
            ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(reference.consultImg), player.thumbImageView);

            // Concatenating with "" turns the duration into text, so a null duration shows as
            // "null".
            player.duration.setText(reference.videoDuration + "");

            player.duration.setVisibility(View.VISIBLE);

            player.videoRoot.setBackgroundResource(R.drawable.shape_consult_video_bg);

        }


        //  资讯的标题

        holder.setTextAndColor(itemEntity.freshId, R.id.content_single_big, reference.title + "");


        // 来源 对应

        if(isRecommend) {

            holder.setText(R.id.time_single_big, itemEntity.circleName + "");

        } else {

            // Recommended feeds always show the circle name. Otherwise the original author is
            // preferred, and the circle name fills in when the author is empty.
            holder.setText(R.id.time_single_big, TextUtils.isEmpty(reference.originalAuthor) ? itemEntity.circleName : reference.originalAuthor);
        }


        // 阅读量

        if(itemEntity.readNum == 0) {

            // A read count of 0 hides the label, while a count of 25 shows "25阅读".
            holder.setVisible(R.id.author_single_big, false);

        } else {

            holder.setVisible(R.id.author_single_big, true);

            holder.setText(R.id.author_single_big, itemEntity.readNum + "阅读");

        }

        holder.setText(R.id.big_publish_time, itemEntity.publishTime);

    }

    @Override
    public boolean isDefault() {

        return false;
    }



}
