package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Class;

/**
 * Home course card: the only class shown, stretched over the card (same fields as a class row,
 * so it is drawn as SecondCourseItemDelegate draws one).
 * Takes the items whose itemType is "single_class_section" (set by HomeRecommendHolder.setCourse).
 */
public class ThirdCourseItemDelegate extends SecondCourseItemDelegate {

    @Override
    public boolean isForViewType(Class item, int position) {
        return item != null && "single_class_section".equals(item.itemType);
    }
}
