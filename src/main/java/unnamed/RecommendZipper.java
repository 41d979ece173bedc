package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.RecommendInfo;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Combiner for an RxJava zip. The first list becomes the tenant list and the second the cpdaily
 * list, so argument order matters.
 */
public class RecommendZipper implements BiFunction<List<FreshItem>, List<FreshItem>, RecommendInfo> {
    public final RecommendPresenter presenter;

    public RecommendZipper(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecommendInfo apply(List<FreshItem> list1, List<FreshItem> list2) throws Exception {
        RecommendInfo info = new RecommendInfo();
        info.setTenantList(list1);
        info.setCpdailyList(list2);
        return info;
    }
}
