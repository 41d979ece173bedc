/*
 * Presenter that loads recommendation, topic, card, product and poster data for a recommend view.
 * Single-endpoint methods pass one API observable to makeRequest with a matching subscriber.
 * getConsultCard, getRecommendInfo and getStudentVersionRecommendInfo instead zip several calls
 * into one result. In those zips each source replaces an error with an empty wrapper before
 * mapping, so one failed call still lets the zip emit; the work runs on the IO scheduler and the
 * subscriber receives it on the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.plus.model.WrapperWelfare;
import com.belnevia.solrifen.plus.model.WrapperWelfareFun;

import java.util.ArrayList;

public class RecommendPresenter extends BasePresenter2<RecommendContract.View> implements RecommendContract.Presenter {
    /**
     * Stores the view in the inherited mBaseView field; no other setup happens here.
     */
    public RecommendPresenter(RecommendContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getConsultCard() {
        // Empty list wrapped as the error result of both recommendation calls below.
        ArrayList obj = new ArrayList<>(0);
        // Both calls pass the same arguments (0, 0, 10); if the tenant call fails, the zipper
        // still gets a pair whose first side wraps the empty list.
        Observable observableTenant = mBaseUserApi.getTenantRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());
        Observable observableCpdaily = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());
        // Zip emits only after each source has emitted once, giving the tenant list first and the
        // cpdaily list second in the zipper's arguments.
        Observable.zip(observableTenant, observableCpdaily, new RecommendZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsultCardObserver(this));
    }

    @Override
    public void getRecommendList(long id) {
        // Same request as getRecommendListByLoad; only the subscriber that handles the result
        // differs.
        Observable observable = mBaseUserApi.getCpdailyRecommendList(id, 0, 10);
        makeRequest(observable, new RecommendListSubscriber(this));
    }

    @Override
    public void getRecommendListByLoad(long id) {
        Observable observable = mBaseUserApi.getCpdailyRecommendList(id, 0, 10);
        makeRequest(observable, new RecommendListObserver(this));
    }

    @Override
    public void getHomeAppList() {
        Observable observable = mBaseUserApi.getHomeAppList();
        makeRequest(observable, new RecommendAppListCallback(this));
    }

    @Override
    public void getPosterList(String articleCode) {
        Observable observable = mBaseUserApi.getPosterList(articleCode);
        // getTopicPoster hands its banner result to the same RecommendPosterSubscriber type.
        makeRequest(observable, new RecommendPosterSubscriber(this));
    }

    @Override
    public void getRecommendInfo(String artId, String cardArtId, int pageNo, long videoPos, String appCode1, String appCode2) {
        ArrayList obj = new ArrayList<>(0);

        // The branch depends on appCode1 alone; when it is empty, neither product list is
        // requested and a four-source zip is used.
        if (TextUtils.isEmpty(appCode1)) {
            final Observable zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            final Observable topicObservable = mBaseTaoApi.getMakerCardList().onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            // Unlike the student version, the cpdaily list here starts from videoPos rather than
            // 0.
            Observable zipItem7 = mBaseUserApi.getCpdailyRecommendList(videoPos, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // cpdaily 推荐列表
            Observable topicObservable2 = mBaseUserApi.getCourseCard(cardArtId).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());

            // Zip argument order fixes the order in which the combiner receives values: topic,
            // maker cards, cpdaily list, course card.
            Observable.zip(zipItem1, topicObservable, zipItem7, topicObservable2, new RecommendInfoCombiner2(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendInfoSubscriber(this));
        } else {
            final Observable zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            final Observable zipItem2 = mBaseTaoApi.getMakerCardList().onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            // The product lists use WrapperWelfare as the error item and WrapperWelfareFun to
            // unwrap, unlike the Wrapper sources.
            Observable zipItem3 = mBaseUserApi.getProductList(appCode1).onErrorReturnItem(new WrapperWelfare<>()).map(new WrapperWelfareFun());      // 福利列表1
            Observable zipItem4 = mBaseUserApi.getProductList(appCode2).onErrorReturnItem(new WrapperWelfare<>()).map(new WrapperWelfareFun());      // 福利列表2
            Observable zipItem5 = mBaseUserApi.getCourseCard(cardArtId).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());

            Observable zipItem7 = mBaseUserApi.getCpdailyRecommendList(videoPos, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // cpdaily 推荐列表

            // Six sources, in this order: topic, maker cards, product list 1, product list 2,
            // course card, cpdaily list.
            Observable.zip(zipItem1, zipItem2, zipItem3, zipItem4, zipItem5, zipItem7, new RecommendInfoZipper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendInfoObserver(this));
        }
    }

    @Override
    public void getStudentVersionRecommendInfo(String artId, String cardArtId, int pageNo, String appCode1, String appCode2) {
        ArrayList obj = new ArrayList<>(0);

        // As in getRecommendInfo, an empty appCode1 drops both product list calls, but this
        // version adds the tenant list as a fifth source.
        if (TextUtils.isEmpty(appCode1)) {
            final Observable zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            final Observable topicObservable = mBaseTaoApi.getMakerCardList().onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            Observable topicObservable2 = mBaseUserApi.getCourseCard(cardArtId).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            Observable cpdailyObservable = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // cpdaily 推荐列表
            Observable tenantObservable = mBaseUserApi.getTenantRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // tenant 推荐列表

            Observable.zip(zipItem1, topicObservable, topicObservable2, cpdailyObservable, tenantObservable, new RecommendInfoCombiner(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendObserver(this));
        } else {
            // Same first five sources as the product branch of getRecommendInfo, but both
            // recommend lists start from 0 instead of videoPos.
            final Observable zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            final Observable zipItem2 = mBaseTaoApi.getMakerCardList().onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());
            Observable zipItem3 = mBaseUserApi.getProductList(appCode1).onErrorReturnItem(new WrapperWelfare<>()).map(new WrapperWelfareFun());      // 福利列表1
            Observable zipItem4 = mBaseUserApi.getProductList(appCode2).onErrorReturnItem(new WrapperWelfare<>()).map(new WrapperWelfareFun());      // 福利列表2
            Observable zipItem5 = mBaseUserApi.getCourseCard(cardArtId).onErrorReturnItem(new Wrapper<>(new Object())).map(new WrapperFun());

            Observable zipItem7 = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // cpdaily 推荐列表
            Observable zipItem8 = mBaseUserApi.getTenantRecommendList(0, 0, 10).onErrorReturnItem(new Wrapper<>(obj)).map(new WrapperFun());  // tenant 推荐列表

            // Seven sources: topic, maker cards, two product lists, course card, cpdaily list,
            // then the tenant list last.
            Observable.zip(zipItem1, zipItem2, zipItem3, zipItem4, zipItem5, zipItem7, zipItem8, new RecommendInfoAssembler(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendSubscriber(this));
        }
    }

    @Override
    public void getCardList(String type) {
        Observable observable = mBaseUserApi.getCardList(type);
        // The card type is passed straight to the API; an empty or null type is not checked here.
        makeRequest(observable, new RecommendCardSubscriber(this));
    }

    @Override
    public void getTopicPoster(String posterId) {
        Observable observable = mBaseUserApi.getServiceBanner(posterId);
        makeRequest(observable, new RecommendPosterSubscriber(this));
    }


    @Override
    public void getTaoList() {
        Observable observable = mBaseTaoApi.getTaoList("", 10, 0, 2, null);
        makeRequest(observable, new TaoListSubscriber(this));
    }

    @Override
    public void getTopicBean(String artId, int type) {
        // type is passed where the other getTopicBean calls pass pageNo, with 10 in the same
        // second position.
        Observable observable = mBaseUserApi.getTopicBean(artId, 10, type);
        makeRequest(observable, new TopicBeanSubscriber(this));
    }
}
