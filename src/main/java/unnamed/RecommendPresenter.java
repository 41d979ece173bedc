package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.plus.model.WrapperWelfare;
import com.belnevia.solrifen.plus.model.WrapperWelfareFun;

import java.util.ArrayList;

/**
 * Every list request here asks for 10 items. Each result reaches the view through the observer or
 * subscriber paired with that call.
 */
public class RecommendPresenter extends BasePresenter2<RecommendContract.View> implements RecommendContract.Presenter {
    public RecommendPresenter(RecommendContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getConsultCard() {
        // The same empty list instance is handed to both recommend-list wrappers below.
        ArrayList obj = new ArrayList<>(0);
        yLa observableTenant = mBaseUserApi.getTenantRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());
        yLa observableCpdaily = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());
        // The tenant and cpdaily lists are combined by RecommendZipper before ConsultCardObserver
        // sees them.
        yLa.
                a(observableTenant, observableCpdaily, new RecommendZipper())
                .b(kNa.Bq())
                .a(AndroidSchedulers.mainThread())
                .subscribe(new ConsultCardObserver(this));
    }

    @Override
    public void getRecommendList(long id) {
        yLa observable = mBaseUserApi.getCpdailyRecommendList(id, 0, 10);
        makeRequest(observable, new RecommendListSubscriber(this));
    }

    /**
     * This is the same request as getRecommendList; only the receiving observer differs.
     */
    @Override
    public void getRecommendListByLoad(long id) {
        yLa observable = mBaseUserApi.getCpdailyRecommendList(id, 0, 10);
        makeRequest(observable, new RecommendListObserver(this));
    }

    @Override
    public void getHomeAppList() {
        yLa observable = mBaseUserApi.getHomeAppList();
        makeRequest(observable, new RecommendAppListCallback(this));
    }

    @Override
    public void getPosterList(String articleCode) {
        yLa observable = mBaseUserApi.getPosterList(articleCode);
        makeRequest(observable, new RecommendPosterSubscriber(this));
    }

    @Override
    public void getRecommendInfo(String artId, String cardArtId, int pageNo, long videoPos, String appCode1, String appCode2) {
        // Only appCode1 picks the branch. appCode2 goes to getProductList without its own check.
        // When appCode1 is empty, no product lists are requested and four sources go to
        // RecommendInfoCombiner2.
        ArrayList obj = new ArrayList<>(0);

        if (TextUtils.isEmpty(appCode1)) {
            final yLa zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).L(new Wrapper<>(new Object())).b(new WrapperFun());
            final yLa topicObservable = mBaseTaoApi.getMakerCardList().L(new Wrapper<>(new Object())).b(new WrapperFun());
            // videoPos is passed as the first argument here, where getConsultCard passes 0.
            yLa zipItem7 = mBaseUserApi.getCpdailyRecommendList(videoPos, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // cpdaily 推荐列表
            yLa topicObservable2 = mBaseUserApi.getCourseCard(cardArtId).L(new Wrapper<>(new Object())).b(new WrapperFun());

            yLa.
                    a(zipItem1, topicObservable, zipItem7, topicObservable2, new RecommendInfoCombiner2())
                    .b(kNa.Bq())
                    .a(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendInfoSubscriber(this));
        } else {
            final yLa zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).L(new Wrapper<>(new Object())).b(new WrapperFun());
            final yLa zipItem2 = mBaseTaoApi.getMakerCardList().L(new Wrapper<>(new Object())).b(new WrapperFun());
            yLa zipItem3 = mBaseUserApi.getProductList(appCode1).L(new WrapperWelfare<>()).b(new WrapperWelfareFun());      // 福利列表1
            yLa zipItem4 = mBaseUserApi.getProductList(appCode2).L(new WrapperWelfare<>()).b(new WrapperWelfareFun());      // 福利列表2
            yLa zipItem5 = mBaseUserApi.getCourseCard(cardArtId).L(new Wrapper<>(new Object())).b(new WrapperFun());

            yLa zipItem7 = mBaseUserApi.getCpdailyRecommendList(videoPos, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // cpdaily 推荐列表

            yLa.
                    a(zipItem1, zipItem2, zipItem3, zipItem4, zipItem5, zipItem7, new RecommendInfoZipper())
                    .b(kNa.Bq())
                    .a(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendInfoObserver(this));
        }
    }

    /**
     * This works like getRecommendInfo, but the cpdaily list always starts at 0 and the tenant
     * list is added as one more source in both branches.
     */
    @Override
    public void getStudentVersionRecommendInfo(String artId, String cardArtId, int pageNo, String appCode1, String appCode2) {
        // Both recommend-list wrappers share this one empty list instance.
        ArrayList obj = new ArrayList<>(0);

        if (TextUtils.isEmpty(appCode1)) {
            final yLa zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).L(new Wrapper<>(new Object())).b(new WrapperFun());
            final yLa topicObservable = mBaseTaoApi.getMakerCardList().L(new Wrapper<>(new Object())).b(new WrapperFun());
            yLa topicObservable2 = mBaseUserApi.getCourseCard(cardArtId).L(new Wrapper<>(new Object())).b(new WrapperFun());
            yLa cpdailyObservable = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // cpdaily 推荐列表
            yLa tenantObservable = mBaseUserApi.getTenantRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // tenant 推荐列表

            yLa.
                    a(zipItem1, topicObservable, topicObservable2, cpdailyObservable, tenantObservable, new RecommendInfoCombiner())
                    .b(kNa.Bq())
                    .a(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendObserver(this));
        } else {
            final yLa zipItem1 = mBaseUserApi.getTopicBean(artId, 10, pageNo).L(new Wrapper<>(new Object())).b(new WrapperFun());
            final yLa zipItem2 = mBaseTaoApi.getMakerCardList().L(new Wrapper<>(new Object())).b(new WrapperFun());
            yLa zipItem3 = mBaseUserApi.getProductList(appCode1).L(new WrapperWelfare<>()).b(new WrapperWelfareFun());      // 福利列表1
            yLa zipItem4 = mBaseUserApi.getProductList(appCode2).L(new WrapperWelfare<>()).b(new WrapperWelfareFun());      // 福利列表2
            yLa zipItem5 = mBaseUserApi.getCourseCard(cardArtId).L(new Wrapper<>(new Object())).b(new WrapperFun());

            yLa zipItem7 = mBaseUserApi.getCpdailyRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // cpdaily 推荐列表
            yLa zipItem8 = mBaseUserApi.getTenantRecommendList(0, 0, 10).L(new Wrapper<>(obj)).b(new WrapperFun());  // tenant 推荐列表

            // Seven sources feed RecommendInfoAssembler in this order; the empty-appCode1 branch
            // feeds five to RecommendInfoCombiner.
            yLa.
                    a(zipItem1, zipItem2, zipItem3, zipItem4, zipItem5, zipItem7, zipItem8, new RecommendInfoAssembler())
                    .b(kNa.Bq())
                    .a(AndroidSchedulers.mainThread())
                    .subscribe(new RecommendSubscriber(this));
        }
    }

    @Override
    public void getCardList(String type) {
        yLa observable = mBaseUserApi.getCardList(type);
        makeRequest(observable, new RecommendCardSubscriber(this));
    }

    @Override
    public void getTopicPoster(String posterId) {
        yLa observable = mBaseUserApi.getServiceBanner(posterId);
        makeRequest(observable, new TopicPosterSubscriber(this));
    }


    @Override
    public void getTaoList() {
        yLa observable = mBaseTaoApi.getTaoList("", 10, 0, 2, null);
        makeRequest(observable, new TaoListSubscriber(this));
    }

    @Override
    public void getTopicBean(String artId, int type) {
        // type fills the slot that getRecommendInfo fills with pageNo.
        yLa observable = mBaseUserApi.getTopicBean(artId, 10, type);
        makeRequest(observable, new TopicBeanSubscriber(this));
    }
}
