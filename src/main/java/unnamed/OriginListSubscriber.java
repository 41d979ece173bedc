package unnamed;

import com.belnevia.solrifen.plus.model.OriginBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the source filter tabs of the "from me" list; "全部" (empty id) comes first.
 */
public class OriginListSubscriber extends ApiErrorSubscriber<List<OriginBean>> {

    public final WorkListHolder holder;

    public OriginListSubscriber(WorkListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNextDo(List<OriginBean> originBeans) {
        List<TabModel.FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new TabModel.FilterItem("", "全部"));
        if (!ListUtils.isEmpty(originBeans)) {
            for (OriginBean bean : originBeans) {
                filterItems.add(new TabModel.FilterItem(bean.getOriginId(), bean.getOriginName()));
            }
        }
        holder.sourceFilter = new TabModel();
        holder.sourceFilter.setItems(filterItems);
        holder.sourceFilter.setTab(filterItems.get(0));
        holder.addTabViews(holder.sourceFilter, holder.sourceLayout);
        holder.filterPopup.update();
    }
}
