/*
 * Item delegate that binds a SchoolNumBean to the school list row. It shows the icon, alias and
 * tenant name, plus a marker when commentCount is above zero, and it accepts every item.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class SchoolNumItemDelegate implements ItemViewDelegate<SchoolNumBean> {

    @Override
    public void convert(ViewHolder holder, SchoolNumBean schoolNumBean, int position) {
        holder.loadRoundImage(schoolNumBean.icon, R.id.iv_avatar,
                "", "");
        holder.setText(R.id.school_alias, schoolNumBean.name);
        holder.setText(R.id.school_name, schoolNumBean.tenantName);
        // Both branches set visibility because rows are recycled; without the else, a reused row
        // could keep the marker of an earlier item.
        if (schoolNumBean.commentCount > 0) {
            holder.setVisible(R.id.tv_school_new, true);
        } else {
            holder.setVisible(R.id.tv_school_new, false);
        }
    }

    @Override
    public boolean isForViewType(SchoolNumBean item, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_school_list_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
