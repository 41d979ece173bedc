/*
 * Binds collected entries whose fresh item has delete status "DISABLE" to the
 * layout_collect_del_item row, showing an avatar, a name and the collect time; isForViewType is
 * what routes such entries to this delegate.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CollectDeleteItemDelegate  implements ItemViewDelegate<FreshCollectVo> {
    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshCollectVo data, int position) {
        return data != null && "DISABLE".equals(data.getFreshDeleteStatus());
    }

    @Override
    public void convert(ViewHolder holder, FreshCollectVo data, int position) {
        // If the data, its fresh item or that item's user is missing, nothing is bound, not even
        // the time.
        if (null == data) {
            return;
        }

        FreshItem freshItem = data.getFresh();
        if (freshItem == null) {
            return;
        }

        UserComplete user = freshItem.user;
        if (user == null) {
            return;
        }

        FreshResource freshResource = freshItem.reference;
        if (freshResource != null) {
            // A "CONSULT" reference shows the fixed consult drawable and the circle name. Any
            // other reference, or none, shows the user's rounded avatar, loaded with role and
            // gender, and the user's display name.
            if ("CONSULT".equals(freshResource.resourceType)) {
                holder.setImageResource(R.id.collect_avatar, R.drawable.collect_consult);
                holder.setText(R.id.collect_name, freshItem.circleName);
            } else {
                holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
                holder.setText(R.id.collect_name, user.getDisplayName());
            }
        } else {
            holder.loadRoundImage(user.getImg(), R.id.collect_avatar, user.getUserRole(), user.getGender());
            holder.setText(R.id.collect_name, user.getDisplayName());
        }
        holder.setText(R.id.collect_time, data.getCollectTime());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_collect_del_item;
    }
}
