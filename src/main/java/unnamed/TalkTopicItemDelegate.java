/*
 * Binds each TalkBean as a topic head item: it sets the name and colour, shows the new and hot
 * badges, and caps the text width so the badges still fit. It claims every item and is not the
 * default delegate.
 */
package unnamed;

import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TalkTopicItemDelegate implements ItemViewDelegate<TalkBean> {

    public int maxWidth;
    public int iconWidth;

    public TalkTopicItemDelegate() {
        // This is half the screen width after 50dp is taken off; for example, on a 1080px screen
        // where dip2px(50) is 150, that is (1080 - 150) / 2 = 465.
        maxWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(50)) / 2;
        iconWidth = UIUtils.dip2px(18);
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topic_head_item;
    }

    @Override
    public boolean isForViewType(TalkBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final TalkBean talkBean, int position) {
        // A local copy is taken so badge deductions from one item do not carry over to the next
        // bind.
        int maxWidthTemp = maxWidth;

        holder.setText(R.id.topic_content, talkBean.name);
        // Only type "SUPER" in any case gets the highlight colour; every other type, including
        // null, gets the default one.
        if ("SUPER".equalsIgnoreCase(talkBean.type)) {
            ((TextView) holder.getView(R.id.topic_content)).setTextColor(0xffffbf2c);
        } else {
            ((TextView) holder.getView(R.id.topic_content)).setTextColor(0xff333333);
        }
        if (talkBean.tags != null) {
            // The tag check is a case-insensitive substring match, so tags "New,HOT" show both
            // badges.
            boolean isNew = talkBean.tags.toLowerCase().contains("new");
            holder.setVisible(R.id.tv_new, isNew);
            if (isNew) {
                maxWidthTemp -= iconWidth;
            }
            boolean isHot = talkBean.tags.toLowerCase().contains("hot");
            holder.setVisible(R.id.tv_hot, isHot);
            if (isHot) {
                // With both badges, and 18dp at 54px, the width drops from 465 to 465 - 54 - 54 =
                // 357.
                maxWidthTemp -= iconWidth;
            }
        } else {
            // Null tags hide both badges explicitly, so a recycled view does not keep a badge from
            // an earlier item.
            holder.setVisible(R.id.tv_new, false);
            holder.setVisible(R.id.tv_hot, false);
        }
        ((TextView) holder.getView(R.id.topic_content)).setMaxWidth(maxWidthTemp);

        // A new listener is made on each bind, so the click always refers to the current bean.
        holder.setOnClickListener(R.id.item_view, new TopicHeadItemClickListener(this, talkBean));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
