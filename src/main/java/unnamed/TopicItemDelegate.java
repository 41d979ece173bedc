/*
 * Binds each non-null FreshItem as a topic card: a rounded cover from the first URL in its
 * reference's consultImg, the reference title, and a click listener that receives this delegate
 * and the item. When the reference is missing, the card shows only a placeholder cover and a fixed
 * notice.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TopicItemDelegate implements ItemViewDelegate<FreshItem> {
    public Context context;
    /**
     * Five placeholder drawables cycled by position; for example, position 7 gives index 7 % 5 =
     * 2, which is app_news_3.
     */
    public int[] newsIcons;

    public TopicItemDelegate(Context context) {
        this.context = context;
        this.newsIcons = new int[]{R.drawable.app_news_1, R.drawable.app_news_2, R.drawable.app_news_3, R.drawable.app_news_4, R.drawable.app_news_5};
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topics_child_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null;
    }

    @Override
    public void convert(ViewHolder holder, final FreshItem freshItem, int position) {

        LinearLayout topicItemLayout = (LinearLayout) holder.getView(R.id.topic_child_item);
        if (null != topicItemLayout) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) topicItemLayout.getLayoutParams();
            // Only the first card gets a 20 dp left inset; every card keeps 7 dp of padding on the
            // right.
            if (position == 0) {
                topicItemLayout.setPadding(UIUtils.dip2px(20), 0, UIUtils.dip2px(7), 0);
            } else {
                topicItemLayout.setPadding(0, 0, UIUtils.dip2px(7), 0);
            }
            topicItemLayout.setLayoutParams(lp);
        }

        final FreshResource reference = freshItem.reference;
        ImageView topicCover = (ImageView) holder.getView(R.id.topics_cover);
        if (null != reference) {
            String imgurl = "";
            if (!TextUtils.isEmpty(reference.consultImg)) {
                // Only the first comma-separated URL is used, so "a,b" gives "a". A string made
                // only of commas splits into an empty array, so imgurl stays empty and
                // loadRoundedImage shows the rounded placeholder.
                String[] consultImgUrls = reference.consultImg.split(",");
                if (consultImgUrls.length >= 1) {
                    imgurl = consultImgUrls[0];
                }
            }
            ImageLoader4.loadRoundedImage(imgurl, topicCover, newsIcons[position % newsIcons.length]);
            holder.setText(R.id.topics_child_title, reference.title);
            holder.setOnClickListener(R.id.topic_item, new SchoolNewsClickListener2(this, freshItem));

        } else {
            // No click listener is set in this branch.
            ImageLoader4.loadRoundedImage("", topicCover, newsIcons[position % newsIcons.length]);
            holder.setText(R.id.topics_child_title, "没有配置资源引用！");
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
