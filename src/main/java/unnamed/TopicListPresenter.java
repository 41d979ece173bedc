/*
 * Loads topic lists for the topic list view. Two methods each send one request through makeRequest
 * and its own callback. getTalkBean instead zips the followed-topic request with the topic list
 * request, then hands both results to one combiner and one subscriber.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Wrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListContract;

import java.util.ArrayList;
import java.util.List;

public class TopicListPresenter extends BasePresenter2<TopicListContract.View> implements TopicListContract.Presenter {

    public TopicListPresenter(TopicListContract.View baseView) {
        mBaseView = baseView;
    }

    @Override
    public void getTalkList(int official) {
        // An empty string is sent as the first argument, with 20 and the caller's official flag.
        makeRequest(mBaseUserApi.getTalkList("", 20, official), new TalkListCallback(this));
    }

    @Override
    public void getMyFollowList() {
        makeRequest(mBaseUserApi.getMyFollowTalkList(10, 0), new MyFollowListCallback(this));
    }

    @Override
    public void getTalkBean() {
        List<TalkBean> talkBeans = new ArrayList<>(0);
        // zip emits only after both sources emit once, so the combiner always sees a followed list
        // and a topic list together.
        Observable.zip(
                mBaseUserApi.getMyFollowTalkList(10, 0)
                        .onErrorReturnItem(new Wrapper<>(talkBeans))
                        .map(new WrapperFun<List<TalkBean>>()),
                mBaseUserApi.getTalkList("", 20, 0)
                        .onErrorReturnItem(new Wrapper<>(talkBeans))
                        .map(new WrapperFun<List<TalkBean>>()),
                new FollowTalkCombiner(this)
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TalkBeanSubscriber(this));
    }
}
