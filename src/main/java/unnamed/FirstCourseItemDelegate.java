package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Home course card: the header of the card: the week and how many classes today.
 * Takes the items whose itemType is "top_section" (set by HomeRecommendHolder.setCourse). Uses the card
 * course item layout; a layout of its own is still to come.
 */
public class FirstCourseItemDelegate implements ItemViewDelegate<Class> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_card_course_item;
    }

    @Override
    public boolean isForViewType(Class item, int position) {
        return item != null && "top_section".equals(item.itemType);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Class item, int position) {
        holder.setVisible(R.id.id_class_content_area, false);
        holder.setVisible(R.id.id_class_title, true);
        // weekNum may be missing (no term data); then only today's count shows.
        String week = item.weekNum == null || item.weekNum.isEmpty() ? "" : "第" + item.weekNum + "周  ";
        holder.setText(R.id.id_class_title, week + "今日" + item.classNum + "节课");
    }
}
