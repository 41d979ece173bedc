/*
 * Presenter for the head-wear screen. Each request method calls the user API and hands the
 * response to a subscriber class that holds this presenter. getHeadWearInfo runs three requests at
 * once: user info, the user's own topknot list and the full topknot list. HeadWearZipFunction
 * combines the three, and HeadWearObserver receives the result on the main thread. The sixteen
 * static accessors all return the same mBaseView.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.plus.ui.headwear.HeadWearContract;

import com.module.basis.comm.publicclazz.TopknotVo;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class HeadWearPresenter extends BasePresenter2<HeadWearContract.View> implements HeadWearContract.Presenter {

    /**
     * Only the view is set in this class; mBaseUserApi is not assigned here.
     */
    public HeadWearPresenter(HeadWearContract.View baseView) {
        mBaseView = baseView;
    }

    /**
     * Takes the presenter as an argument instead of using this, so it can be called without an
     * instance. getBaseViewB through getBaseViewP have identical bodies.
     */
    public static IBaseView getBaseViewA(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewB(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewC(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewD(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewE(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewF(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewG(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewH(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewI(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewJ(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewK(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewL(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewM(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewN(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewO(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewP(HeadWearPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getHeadWearInfo(String userId) {
        // Each source falls back on error: user info falls back to an empty UserComplete, and both
        // topknot requests fall back to this one shared empty list. So one failed request does not
        // fail the zip, which still waits for all three. The same list instance may therefore
        // reach the zip function twice. The full list is requested with scope 21 and start 0.
        ArrayList topknotList = new ArrayList(0);
        // 获取用户信息 获取用户已购买的头饰 获取全部头饰列表
        Observable.zip(
                mBaseUserApi.getUserInfo(UserComplete.getUserIdMap(userId)).onErrorReturnItem(new Wrapper<>(
                        new UserComplete())).map(new WrapperFun<UserComplete>()),
                mBaseUserApi.getMyTopknotList().onErrorReturnItem(new Wrapper<List<TopknotVo>>(topknotList)).map(new WrapperFun<List<TopknotVo>>()),
                mBaseUserApi.getTopknotList(21, 0).onErrorReturnItem(new Wrapper<List<TopknotVo>>(topknotList)).map(
                        new WrapperFun<List<TopknotVo>>()),
                new HeadWearZipFunction(this)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeadWearObserver(this));
    }

    @Override
    public void getMyTopknotList() {
        // Unlike getHeadWearInfo, this request and the ones below go through makeRequest, with no
        // onErrorReturnItem fallback added here.
        makeRequest(mBaseUserApi.getMyTopknotList(), new TopknotListSubscriber(this));
    }

    @Override
    public void getTopknotList(int scope, int start) {
        makeRequest(
                mBaseUserApi.getTopknotList(scope, start),
                new TopknotSubscriber(this)
        );
    }

    @Override
    public void getUserStatisc(String userId) {
        // The statistics request takes a one-entry map keyed "userId".
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        makeRequest(mBaseUserApi.getStatistic(map), new HeadWearStatisticCallback(this));
    }

    @Override
    public void updateUserInfo(Map<String, String> map) {
        makeRequest(mBaseUserApi.updateUserInfo(map), new HeadWearUpdateSubscriber(this));
    }

    @Override
    public void userBuyHeadWear(Map<String, String> headWearId) {
        // The map is passed to the API unchanged; its keys are set by the caller.
        makeRequest(mBaseUserApi.userBuyHeadWear(headWearId), new HeadWearBuyCallback(this));
    }
}
