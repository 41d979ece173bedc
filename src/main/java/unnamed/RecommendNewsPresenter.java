package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.myuniversity.recommendnews.RecommendNewsContract;

/**
 * Describe: 推荐资讯的逻辑处理层. Loads the recommended news of the app or of the tenant, page
 * by page from timeValue (0 for the first page).
 */
public class RecommendNewsPresenter extends BasePresenter2<RecommendNewsContract.View> implements RecommendNewsContract.Presenter {

    public RecommendNewsPresenter(@NonNull RecommendNewsContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getCpdailyRecommendList(long timeValue, int pageSize) {
        makeRequest(mBaseUserApi.getCpdailyRecommendList(timeValue, 0L, pageSize), new RecommendNewsObserver(this));
    }

    @Override
    public void getTenantRecommendList(long timeValue, int pageSize) {
        makeRequest(mBaseUserApi.getTenantRecommendList(timeValue, 0L, pageSize), new RecommendNewsSubscriber(this));
    }
}
