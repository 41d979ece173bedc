/*
 * Stores a per-user list of recent topics as a JSON array in the shared-preference cache, under
 * the user id followed by "_super_topic", along with a per-user flag for whether the super topic
 * was clicked. It also sends follow, unfollow and talk-list requests. Each recent-topic method
 * reads and parses the list again, so no list is held between calls. Adding or removing a topic
 * rewrites the cached JSON and then posts a SaveRecentUseAppServiceEvent.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperFun;
import com.belnevia.solrifen.user.bean.event.SaveRecentUseAppServiceEvent;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicDetailPresenter extends BasePresenter2<TopicDetailContract.View>
        implements TopicDetailContract.Presenter {

    public TopicDetailPresenter(TopicDetailContract.View view) {
        super.mBaseView = view;
    }

    /**
     * Puts the topic at the front without adding a second copy. For example, [b, a] plus a gives
     * [a, b], and [b, a] plus c gives [c, b, a].
     */
    public void addRecentTopic(String topic) {
        // 获取存储的话题列表
        String key = SystemManager.getInstance().getUserId() + "_super_topic";
        // If the key is missing, the "[]" default makes Gson return an empty list, so the first
        // topic is simply added.
        String json = SPCacheUtil.getString(key, "[]");
        List<String> topicList = new Gson().fromJson(json, new StringListTypeToken2(this).getType());
        if (topicList.contains(topic)) {
            topicList.remove(topic);
            topicList.add(0, topic);
        } else {
            topicList.add(0, topic);
        }
        SPCacheUtil.putString(key, new Gson().toJson(topicList));
        // The event is posted only after the cache write, so the stored list already holds the
        // change.
        EventBus.getDefault().post(new SaveRecentUseAppServiceEvent(null));
    }

    public boolean isRecentTopic(String topic) {
        String key = SystemManager.getInstance().getUserId() + "_super_topic";
        String json = SPCacheUtil.getString(key, "[]");
        List<String> topicList = new Gson().fromJson(json, new StringListTypeToken(this).getType());
        return topicList.contains(topic);
    }

    public List<String> getRecentTopics() {
        String key = SystemManager.getInstance().getUserId() + "_super_topic";
        String json = SPCacheUtil.getString(key, "[]");
        List<String> topicList = new Gson().fromJson(json, new StringListTypeToken(this).getType());
        return topicList;
    }

    public void removeRecentTopic(String topic) {
        String key = SystemManager.getInstance().getUserId() + "_super_topic";
        String json = SPCacheUtil.getString(key, "[]");
        List<String> topicList = new Gson().fromJson(json, new StringListTypeToken3(this).getType());
        // Only the first matching entry is removed. An absent topic leaves the list unchanged, but
        // it is still written back and the event is still posted.
        topicList.remove(topic);
        SPCacheUtil.putString(key, new Gson().toJson(topicList));
        EventBus.getDefault().post(new SaveRecentUseAppServiceEvent(null));
    }

    public void onReserved() {

    }

    public boolean isSuperTopicClicked() {
        // Defaults to false until markSuperTopicClicked stores true for the current user id.
        return SPCacheUtil.getBoolean(SystemManager.getInstance().getUserId() + "_super_topic_clicked", false);
    }

    public void markSuperTopicClicked() {
        SPCacheUtil.putBoolean(SystemManager.getInstance().getUserId() + "_super_topic_clicked", true);
    }

    @Override
    public void followCrossTalk(String topicId) {
        makeRequest(mBaseUserApi.followCrossTalk(topicId), new FollowResultSubscriber2(this));
    }

    @Override
    public void getFreshTalkList(String topicId, long fromId, int size) {
        makeRequest(mBaseUserApi.getFreshTalkList(topicId, fromId, size), new FreshTalkObserver(this));
    }

    @Override
    public void getAllFreshTalkList(String topicId, long fromId, int size) {
        // This raw empty list is the fallback item for both sources, so a failed request becomes
        // an empty wrapper instead of ending the zip.
        ArrayList allTalkList = new ArrayList<>(0);
        // Zip pairs the first item from each source and passes the hot list, then the latest list,
        // to ClassmateCircleCombiner. The work subscribes on a new thread and TopicListCallback
        // receives the result on the Android main thread.
        Observable.zip(
                mBaseUserApi.getHotFreshList(topicId)
                        .onErrorReturnItem(new Wrapper<>(allTalkList)).map(new WrapperFun()), // 热门话题列表
                mBaseUserApi.getFreshTalkList(topicId, fromId, size)
                        .onErrorReturnItem(new Wrapper<>(allTalkList)).map(new WrapperFun()), // 最新话题列表
                new ClassmateCircleCombiner(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicListCallback(this));
    }

    @Override
    public void unFollowCrossTalk(String topicId) {
        makeRequest(mBaseUserApi.unFollowCrossTalk(topicId), new FollowResultCallback(this));
    }
}
