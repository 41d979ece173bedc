/*
 * Combines a hot list and a regular list of FreshItem into one ClassmateCircleBean, as an RxJava
 * BiFunction that receives two results together.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.ClassmateCircleBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class ClassmateCircleCombiner implements BiFunction<List<FreshItem>, List<FreshItem>, ClassmateCircleBean> {
    public final TopicDetailPresenter presenter;

    public ClassmateCircleCombiner(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ClassmateCircleBean apply(List<FreshItem> hotList, List<FreshItem> freshItemList) throws Exception {
        ClassmateCircleBean classmateCircleBean = new ClassmateCircleBean();
        // Only the first hot item is used, and it is marked isHot; an empty hot list leaves the
        // bean without a hot item. The regular list is set as given.
        if (!ListUtils.isEmpty(hotList)) {
            FreshItem hotFreshItem = hotList.get(0);
            hotFreshItem.isHot = true;
            classmateCircleBean.setHotFreshItem(hotFreshItem);
        }
        classmateCircleBean.setFreshItemList(freshItemList);
        return classmateCircleBean;
    }
}
