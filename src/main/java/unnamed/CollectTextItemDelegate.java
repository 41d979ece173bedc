/*
 * List item delegate that shows a collected post as text only. It accepts entries whose post is
 * plain graphic content with no image URLs, then binds the author's avatar, name, collect time and
 * content into the item layout.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectTextItemDelegate implements ItemViewDelegate<FreshCollectVo> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_text_item;
    }

    @Override
    public boolean isForViewType(FreshCollectVo collectItem, int position) {
        // An entry whose delete status equals "DISABLE" is never handled by this delegate, nor is
        // a null entry.
        if (collectItem != null && !"DISABLE".equals(collectItem.getFreshDeleteStatus())) {
            FreshItem item = collectItem.getFresh();
            if (item != null) {
                String imgUrls = item.imgUrls;
                // TextUtils.isEmpty is true for both null and "", so a GRAPHIC post with no image
                // URL string at all also matches.
                if ("GRAPHIC".equals(item.freshStructType) && TextUtils.isEmpty(imgUrls)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo collectItem, int position) {
        if (collectItem != null) {
            FreshItem item = collectItem.getFresh();
            if (item != null) {
                UserComplete user = item.user;
                // Avatar, name and the collect time are all set only when the post has a user.
                // With no user, those views are left as they were.
                if (user != null) {
                    holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
                    holder.setText(R.id.collect_name, user.getDisplayName());
                    holder.setText(R.id.collect_time, collectItem.getCollectTime());
                }

                // Content text is bound only when it is non-empty. Otherwise the content view
                // keeps whatever it held before.
                if (!TextUtils.isEmpty(item.content)) {
                    holder.setAtText(R.id.collect_text_content, item);
                }

            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
