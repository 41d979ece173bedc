package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Class;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Home course card: the only class shown, stretched over the card (same fields as a class row).
 * Takes the items whose itemType is "single_class_section" (set by HomeRecommendHolder.setCourse). Uses the card
 * course item layout; a layout of its own is still to come.
 */
public class ThirdCourseItemDelegate implements ItemViewDelegate<Class> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_card_course_item;
    }

    @Override
    public boolean isForViewType(Class item, int position) {
        return item != null && "single_class_section".equals(item.itemType);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Class item, int position) {
        holder.setVisible(R.id.id_class_title, true);
        holder.setVisible(R.id.id_class_content_area, true);
        // classInfo tells whether the class is today or tomorrow.
        holder.setText(R.id.id_class_title, Class.TOMORROW_SECTION.equals(item.classInfo) ? "明天" : "今天");
        holder.setText(R.id.id_class_rank, item.section == null ? "" : item.section);
        holder.setText(R.id.id_class_name, item.name == null ? "" : item.name);
        String start = item.start == null ? "" : item.start;
        String end = item.end == null ? "" : item.end;
        holder.setText(R.id.id_class_time, end.isEmpty() ? start : start + "-" + end);
        holder.setText(R.id.id_class_locate, item.classroom == null ? "" : item.classroom);
    }
}
