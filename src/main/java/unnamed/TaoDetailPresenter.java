/*
 * Presenter for a post detail screen. Each method packs its arguments into a request, hands it to
 * makeRequest with a subscriber built around this presenter, and returns at once, so results reach
 * the view only through those subscribers. The view is stored once, in the constructor, in the
 * inherited mBaseView field. Map keys differ between calls, so a post id travels as wid in some
 * requests and as taoId in others.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailContract;

import java.util.HashMap;
import java.util.Map;

public class TaoDetailPresenter extends BasePresenter2<TaoDetailContract.View> implements TaoDetailContract.Presenter {

    public TaoDetailPresenter(@NonNull TaoDetailContract.View view) {
        mBaseView = view;
    }

    @Override
    public void delTao(String taoId) {
        Map<String, String> map = new HashMap<>();
        // The key is wid here, while taoLike and publishTaoComment send the post id as taoId.
        map.put("wid", taoId);
        makeRequest(mBaseTaoApi.delTao(map), new DelTaoSubscriber2(this));
    }

    @Override
    public void getTaoDetail(String wid) {
        makeRequest(mBaseTaoApi.getTao(wid), new TaoDetailSubscriber(this));
    }

    @Override
    public void taoLike(String wid, String toggle) {
        Map<String,String> map = new HashMap<>();
        map.put("taoId",wid);
        map.put("toggle",toggle);
        // toggle goes both into the request and to the subscriber.
        makeRequest(mBaseTaoApi.taoLike(map), new PraiseCallback(this, toggle));
    }

    @Override
    public void getPraiseList(String wid, int page) {
        // The page size is fixed at 20, and page is passed through unchanged.
        makeRequest(mBaseTaoApi.getLikeList(wid, 20, page), new PraiseListSubscriber(this));
    }

    @Override
    public void getCommentList(String wid, long maxId) {
        // Pages by a maxId value instead of a page number, 20 per request.
        makeRequest(mBaseTaoApi.getCommentList(wid, 20, maxId),
                new TaoCommentSubscriber(this));
    }

    /**
     * 删除评论
     *
     * @param commentId 评论的id
     */
    @Override
    public void delComment(String commentId) {
        Map<String,String> map = new HashMap<>();
        map.put("commentId",commentId);
        makeRequest(mBaseTaoApi.delComment(map), new DelCommentSubscriber(this));
    }

    /**
     * 回复评论
     */
    @Override
    public void replyTaoComment(final UserSimple userSimple, final String commentId, final String content, final String imgs) {
        Map<String,String> map = new HashMap<>();
        map.put("commentId",commentId);
        map.put("content",content);
        // imgs is put as given, so a null can go into the map, whereas publishTaoComment replaces
        // a null with an empty string.
        map.put("imgUrls",imgs);
        makeRequest(mBaseTaoApi.replyTaoComment(map), new ReplyCommentCallback(this, userSimple, content, imgs));
    }

    @Override
    public void publishTaoComment(final String taoId, final String content, final String imgs) {
        Map<String,String> map = new HashMap<>();
        map.put("taoId",taoId);
        map.put("content",content);
        // A null imgs becomes an empty string in the request only. The subscriber still receives
        // the original value, which may be null.
        map.put("imgUrls",imgs == null ? "" : imgs);
        makeRequest(mBaseTaoApi.publishTaoComment(map), new CommentSubscriber2(this, content, imgs));
    }

    @Override
    public void updateTaoStatus(String wid, String status) {
        Map<String,String> map = new HashMap<>();
        map.put("wid",wid);
        map.put("status",status);
        makeRequest(mBaseTaoApi.updateTaoStatus(map), new UpdateTaoStatusSubscriber(this, status));
    }

    @Override
    public void polishTao(String tid) {
        Map<String,String> map = new HashMap<>();
        map.put("wid",tid);
        // isCost is always sent as 1.
        map.put("isCost","1");
        makeRequest(mBaseTaoApi.polishTao(map), new PolishSubscriber(this));
    }

    /**
     * 获取当前用户的积分统计
     */
    @Override
    public void getScore() {
        Map<String,String> map = new HashMap<>();
        // The user id comes from the global SystemManager, not from a parameter, and this request
        // goes to the user API rather than the post API.
        map.put("userId", SystemManager.getInstance().getUserId());
        makeRequest(mBaseUserApi.getStatistic(map), new TaoScoreCallback(this));
    }
}
