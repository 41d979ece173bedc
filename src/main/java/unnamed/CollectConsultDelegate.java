/*
 * Row delegate for the collection list that claims saved items pointing to a consult resource and
 * binds them to the collect link layout. isForViewType filters on delete status, struct type and
 * resource type. convert then fills the avatar, name, time, optional text, and the link title and
 * thumbnail from the same FreshItem.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * <p> 收藏资讯类
 */
public class CollectConsultDelegate implements ItemViewDelegate<FreshCollectVo> {

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshCollectVo item, int position) {
        // An item matches only when it is non-null, its delete status is not DISABLE, its fresh is
        // a REFER struct and the reference's resourceType is CONSULT; a null anywhere along that
        // chain gives false.
        if (null != item && !"DISABLE".equals(item.getFreshDeleteStatus())) {
            FreshItem freshItem = item.getFresh();
            if (freshItem != null && "REFER".equals(freshItem.freshStructType)) {
                FreshResource consult = freshItem.reference;
                return (consult != null && "CONSULT".equals(consult.resourceType));
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo o, int position) {
        if (o == null) {
            return;
        }
        FreshItem freshItem = o.getFresh();
        if (freshItem == null) {
            return;
        }
        // The avatar always gets the fixed consult drawable, and only when the layout has that
        // view.
        ImageView collectAvatar = holder.getView(R.id.collect_avatar);
        if (collectAvatar != null)
            ImageLoader4.loadResourceImage(collectAvatar, R.drawable.collect_consult);
        // An empty circleName falls back to the label "资讯".
        holder.setText(R.id.collect_name, TextUtils.isEmpty(freshItem.circleName) ? "资讯" : freshItem.circleName);
        holder.setText(R.id.collect_time, o.getCollectTime());
        String content = freshItem.content;
        // The text view is hidden when content is empty, so no blank area is left.
        if (TextUtils.isEmpty(content)) {
            holder.setVisible(R.id.collect_link_text_content, false);
        } else {
            holder.setVisible(R.id.collect_link_text_content, true);
            holder.setAtText(R.id.collect_link_text_content, freshItem);
        }

        FreshResource consult = freshItem.reference;
        if (null != consult) {
            holder.setText(R.id.collect_link_title, consult.title);
            if (!TextUtils.isEmpty(consult.consultImg)) {
                // Only the first entry of a comma-separated list is shown: "a.jpg,b.jpg" loads the
                // small-suffix form of "a.jpg".
                String[] imgs = consult.consultImg.split(",");
                if (imgs != null)
                    holder.loadImage(ImageLoader4.appendSmallSuffix(imgs[0])
                            , R.id.collect_link_img);
                else
                    holder.loadImage(ImageLoader4.appendSmallSuffix(consult.consultImg)
                            , R.id.collect_link_img);
            } else {
                // With no consult image, the default link drawable is shown instead.
                holder.setImageResource(R.id.collect_link_img, R.drawable.default_link);
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_link_item;
    }
}
