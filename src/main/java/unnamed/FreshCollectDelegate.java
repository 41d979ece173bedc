package unnamed;

import android.text.TextUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * A collected graphic post with exactly three pictures: author, text and the three pictures
 * side by side, with the picture count.
 */
public class FreshCollectDelegate implements ItemViewDelegate<FreshCollectVo> {

    @Override
    public boolean isForViewType(FreshCollectVo item, int position) {
        if (item == null || "DISABLE".equals(item.getFreshDeleteStatus())) {
            return false;
        }
        FreshItem freshItem = item.getFresh();
        return freshItem != null && "GRAPHIC".equals(freshItem.freshStructType)
                && !TextUtils.isEmpty(freshItem.imgUrls) && freshItem.imgUrls.split(",").length == 3;
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo item, int position) {
        if (item == null || item.getFresh() == null) {
            return;
        }
        FreshItem freshItem = item.getFresh();
        UserComplete userComplete = freshItem.user;
        if (userComplete != null) {
            holder.loadRoundImage(userComplete.getImg(), R.id.collect_avatar, userComplete.getUserRole(), userComplete.getGender());
            holder.setText(R.id.collect_name, userComplete.getDisplayName());
            holder.setText(R.id.collect_time, item.getCollectTime());
        }
        holder.setAtText(R.id.page_content, freshItem);
        String[] split = freshItem.imgUrls.split(",");
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.three_graphic_one);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[1]), R.id.three_graphic_two);
        holder.loadImage(ImageLoader4.appendSmallSuffix(split[2]), R.id.three_graphic_three);
        holder.setText(R.id.page_info, "共" + split.length + "张");
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_graphic_item_three;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
