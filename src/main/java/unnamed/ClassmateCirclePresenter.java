/*
 * The presenter for the classmate circle screen. Each public method sends one user API request, or
 * a zip of four, and passes the response to a callback object that holds this presenter. Most
 * requests go through makeRequest from the base presenter. getClassmateList subscribes on its own,
 * working on the io scheduler and delivering on the main thread. Collecting a post also sends a
 * tracking event when the post belongs to a super topic.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCollectEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.ClassmateCircleContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ClassmateCirclePresenter extends BasePresenter2<ClassmateCircleContract.View>
    implements ClassmateCircleContract.Presenter{

    public ClassmateCirclePresenter(ClassmateCircleContract.View baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void getReplyMsg() {
        makeRequest(mBaseUserApi.getReplyMsg(),new ReplyMsgsSubscriber(this));
    }

    @Override
    public void getHotList() {
        makeRequest(mBaseUserApi.getUserHotList(false),new HotListCallback(this));
    }

    @Override
    public void getYesterdayHotList() {
        makeRequest(mBaseUserApi.getUserHotList(true),new YesterdayHotListSubscriber(this));
    }

    @Override
    public void getFreshList(int pageSize, long timestamp) {
        makeRequest(mBaseUserApi.getFreshList(pageSize, timestamp),new FreshListSubscriber(this));
    }

    @Override
    public void delFresh(int position, String freshId) {
        // The capacity fits the single form field sent to the delete call.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("freshId", freshId);
        // The position goes into the callback alongside the presenter, so the result can be
        // matched to its row.
        makeRequest(mBaseUserApi.deleteFresh(map),new DelFreshSubscriber(this, position));
    }

    @Override
    public void reportFresh(String freshId, String reportContent) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("freshId", freshId);
        map.put("reportContent", reportContent);
        makeRequest(mBaseUserApi.reportFresh(map),new ReportFreshObserver(this));
    }

    @Override
    public void getClassmateList(int pageSize, long timestamp) {
        // each source falls back to an empty list so one failing request does not break the others
        ArrayList freshList = new ArrayList<>(0);
        // The first three sources share one empty fallback list, and circles get a separate one.
        ArrayList circleList = new ArrayList<>(0);
        // zip waits for one item from each of the four sources and merges them through the zipper,
        // so the subscriber receives a single combined result.
        Observable.zip(mBaseUserApi.getTopFreshList().onErrorReturnItem(new Wrapper<>(freshList)).map(new WrapperFun()),
                mBaseUserApi.getHotFreshList("").onErrorReturnItem(new Wrapper<>(freshList)).map(new WrapperFun()),
                mBaseUserApi.getFreshList(pageSize, timestamp).onErrorReturnItem(new Wrapper<>(freshList)).map(new WrapperFun()),
                mBaseUserApi.getCircleList().onErrorReturnItem(new Wrapper<>(circleList)).map(new WrapperFun()),
                new ClassmateCircleZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClassmateCircleSubscriber(this));
    }

    @Override
    public void getCollect(int position, String freshId, String toggle, FreshItem item) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("freshId", freshId);
        map.put("toggle", toggle);
        // A post counts as a super topic if any cross talk type equals SUPER, ignoring case. A
        // null or empty list leaves this false; item itself must not be null.
        boolean isSuperTopic = false;
        if (item.getFreshCrossTalks() != null && item.getFreshCrossTalks().size() > 0) {
            Iterator<TalkBean> iterator = item.getFreshCrossTalks().iterator();
            while (iterator.hasNext()) {
                if ("SUPER".equalsIgnoreCase(iterator.next().type)) {
                    isSuperTopic = true;
                    break;
                }
            }
        }
        // Tracking fires only when collecting, not undoing. For example, toggle "do" with one
        // SUPER talk fires, while any other toggle or no SUPER talk does not.
        if ("DO".equalsIgnoreCase(toggle) && isSuperTopic) {
            ShenCeHelper.track(ShenCeEvent.COLLECT.getActionName(),
                    new ClickCollectEventProperty("超级话题帖子").toJsonObject());
        }
        // The request is sent whether or not tracking fired.
        makeRequest(mBaseUserApi.collect(map),new CollectCallback(this, position, toggle));
    }
}
