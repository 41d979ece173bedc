/*
 * Presenter for like toggling. doLike sends a two-entry map of toggle and id to the user API and
 * routes the response to a LikeObserver that holds the view holder and model. The four static
 * accessors all return the same view field as an IBaseView, which gives code outside the presenter
 * access to it. None of them checks for null.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;

public class LikePresenter extends BasePresenter2<LikeContract.View> implements LikeContract.Presenter {

    public LikePresenter(LikeContract.View baseView) {
        mBaseView = baseView;
    }

    public static IBaseView getBaseView(LikePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getLikeView(LikePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getCallbackView(LikePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getResultView(LikePresenter presenter) {
        return presenter.mBaseView;
    }


    @Override
    public void doLike(String toggle, ViewHolder holder, final Object model, String id) {
        Map<String, String> map = new HashMap<>(2);
        map.put("toggle", toggle);
        map.put("id", id);

        makeRequest(mBaseUserApi.doLike(map), new LikeObserver(this, holder, model));
    }
}
