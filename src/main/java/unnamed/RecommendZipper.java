/*
 * Zip function that combines two feed lists into one RecommendInfo. The first argument becomes the
 * tenant list and the second the cpdaily list, so swapping the sources swaps the fields.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.bean.RecommendInfo;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class RecommendZipper implements BiFunction<List<FreshItem>, List<FreshItem>, RecommendInfo> {
    public final RecommendPresenter presenter;

    public RecommendZipper(RecommendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecommendInfo apply(List<FreshItem> tenantList, List<FreshItem> cpdailyList) throws Exception {
        RecommendInfo info = new RecommendInfo();
        info.setTenantList(tenantList);
        info.setCpdailyList(cpdailyList);
        return info;
    }
}
