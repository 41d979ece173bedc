package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Home course card: no class today and tomorrow, or today's classes are over; classInfo holds the text.
 * Takes the items whose itemType is "no_section" (set by HomeRecommendHolder.setCourse). Uses the card
 * course item layout; a layout of its own is still to come.
 */
public class FourthCourseItemDelegate implements ItemViewDelegate<Class> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_card_course_item;
    }

    @Override
    public boolean isForViewType(Class item, int position) {
        return item != null && "no_section".equals(item.itemType);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Class item, int position) {
        holder.setVisible(R.id.id_class_content_area, false);
        holder.setVisible(R.id.id_class_title, true);
        holder.setText(R.id.id_class_title, item.classInfo == null ? "" : item.classInfo);
    }
}
