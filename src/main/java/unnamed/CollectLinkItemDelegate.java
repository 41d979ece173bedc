/*
 * Renders a collected post that quotes a news resource as a link row in a multi-type recycler
 * list. isForViewType picks which items it claims, and convert fills the avatar, name, collect
 * time, optional text, link title and link image of layout_collect_link_item.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectLinkItemDelegate implements ItemViewDelegate<FreshCollectVo> {
    @Override
    public boolean isForViewType(FreshCollectVo item, int position) {
        // Claims an item only when it is not marked DISABLE, its post has struct type REFER and
        // the referenced resource has type NEWS; a null anywhere along that chain yields false.
        if (item != null && !"DISABLE".equals(item.getFreshDeleteStatus())) {
            FreshItem fresh = item.getFresh();
            if (fresh != null && "REFER".equals(fresh.freshStructType)) {
                FreshResource reference = fresh.reference;
                return reference != null && "NEWS".equals(reference.resourceType);
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo item, int position) {
        if (item != null){
            FreshItem collect = item.getFresh();
            if (collect != null){
                UserComplete user = collect.user;
                if (user != null){
                    // User-dependent views are set only when the post carries a user; otherwise
                    // these three views are left untouched.
                    holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
                    holder.setText(R.id.collect_name, user.getDisplayName());
                    holder.setText(R.id.collect_time, item.getCollectTime());
                }
                // Null or empty content hides the text view; otherwise the text is set through
                // setAtText from the whole post before being shown.
                if (TextUtils.isEmpty(collect.content)){
                    holder.setVisible(R.id.collect_link_text_content, false);
                }else{
                    holder.setAtText(R.id.collect_link_text_content, collect);
                    holder.setVisible(R.id.collect_link_text_content, true);
                }

                FreshCustomRes customRes = collect.customRes;
                if (customRes != null){
                    holder.setText(R.id.collect_link_title, customRes.title);
                    // A missing thumbnail falls back to the default link drawable; a present one
                    // is loaded with the small suffix that ImageLoader4 appends.
                    if (!TextUtils.isEmpty(customRes.img)) {
                        holder.loadImage(ImageLoader4.appendSmallSuffix(customRes.img), R.id.collect_link_img);
                    }else{
                        holder.setImageResource(R.id.collect_link_img, R.drawable.default_link);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_link_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
