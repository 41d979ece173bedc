/*
 * Item delegate for a multi-type list of guide elements: it claims elements whose type is "ol",
 * ignoring case, and renders each in guide_item_ol_container by giving its nested RecyclerView a
 * GuideOlItemAdapter over the element's string content, laid out vertically.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.GuideOlItemAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class GuideOlItemDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_ol_container;
    }

    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        // Calling equalsIgnoreCase on the literal means a null type gives false rather than a
        // NullPointerException.
        return "ol".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity elementListEntity, int position) {
        // A null holder, element or content leaves the row as it is, so a recycled view keeps the
        // adapter it had before.
        if (holder == null)
            return;

        if (elementListEntity == null)
            return;

        if (elementListEntity.getContent() == null)
            return;

        Context context = holder.getConvertView().getContext();
        List<String> content = elementListEntity.getContent();
        RecyclerView recyclerView = holder.getView(R.id.rv_result);
        // A new adapter and layout manager are set on every bind, replacing whatever the recycled
        // view held.
        recyclerView.setAdapter(new GuideOlItemAdapter(content));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
    //判断是否是默认
    @Override
    public boolean isDefault() {
        // Returns false, so this delegate is not marked as the default one.
        return false;
    }
}
