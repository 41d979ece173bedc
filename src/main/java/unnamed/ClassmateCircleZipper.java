/*
 * Merges four lists into one ClassmateCircleBean for the classmate circle page: top items, one
 * highlighted hot item, the regular feed and the circle list.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TopCircle;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;

import io.reactivex.functions.Function4;

import java.util.List;

public class ClassmateCircleZipper implements Function4<List<FreshItem>, List<FreshItem>, List<FreshItem>, List<Circle>, ClassmateCircleBean> {
    public final ClassmateCirclePresenter presenter;

    public ClassmateCircleZipper(ClassmateCirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ClassmateCircleBean apply(List<FreshItem> topFreshItems, List<FreshItem> hotFreshItems, List<FreshItem> freshItems, List<Circle> circles) throws Exception {
        ClassmateCircleBean circleBean = new ClassmateCircleBean();
        circleBean.setTopCircleList(topFreshItems);
        // Only the first hot item is kept; an empty list leaves the hot item unset, and any items
        // after the first are dropped.
        if (!ListUtils.isEmpty(hotFreshItems)) {
            // The flag is set on the object inside the input list, so anyone holding that list
            // sees isHot as well.
            FreshItem freshItem = hotFreshItems.get(0); freshItem.isHot = true;
            circleBean.setHotFreshItem(freshItem);
        }
        circleBean.setFreshItemList(freshItems);
        // Circles are wrapped in a new TopCircle rather than set on the bean directly.
        TopCircle topCircle = new TopCircle();
        topCircle.circles = circles;
        circleBean.setTopCircle(topCircle);
        return circleBean;
    }
}
