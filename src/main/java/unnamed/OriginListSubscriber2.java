/*
 * Builds the origin filter tab for a teacher work holder from the server's origin list. An "all"
 * item with an empty id is put first, followed by one item per origin. That first item is
 * selected, the tab views are added to the origin layout, and the filter popup is updated.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.OriginBean;

import java.util.ArrayList;
import java.util.List;

public class OriginListSubscriber2 extends ApiErrorSubscriber<List<OriginBean>> {

    public final TeacherWorkUndoHolder holder;

    public OriginListSubscriber2(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNextDo(List<OriginBean> originBeans) {
        List<TabModel.FilterItem> filterItems = new ArrayList<>();
        // The empty-id "全部" item is always first, so a null or empty response still yields one
        // selectable item.
        filterItems.add(new TabModel.FilterItem("", "全部"));
        if (!ListUtils.isEmpty(originBeans)) {
            for (OriginBean bean : originBeans) {
                TabModel.FilterItem origin = new TabModel.FilterItem(bean.getOriginId(),
                        bean.getOriginName());
                filterItems.add(origin);
            }
        }
        holder.originFilter = new TabModel();
        holder.originFilter.setItems(filterItems);
        // Selects index 0, the "all" item added above.
        holder.originFilter.setTab(
                (TabModel.FilterItem) holder.originFilter.getItems().get(0));
        holder.addTabViews(holder.originFilter, holder.originLayout);
        // Updates the popup after its contents change.
        holder.filterPopup.update();
    }
}
