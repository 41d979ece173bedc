/*
 * Presenter for a maker product's detail screen. Each method builds one mBaseMakerApi call and
 * passes it to makeRequest with its own callback, which gets this presenter and any request data
 * it needs. Comment and like lists are fetched 20 at a time: comments from a begin timestamp,
 * likes by page index. An empty comment id gets a local warning for deletion, and no request is
 * made.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailContract;

import java.util.HashMap;
import java.util.Map;

public class MakerDetailPresenter extends BasePresenter2<MakerDetailContract.View> implements MakerDetailContract.Presenter {
    public MakerDetailPresenter(@NonNull MakerDetailContract.View view) {
        this.mBaseView = view;
    }

    @Override
    public void getMakerDetail(String productId) {
        makeRequest(mBaseMakerApi.getMakerDetail(productId), new MakerDetailCallback(this));
    }

    @Override
    public void getCommentList(String productId, long beginTime) {
        makeRequest(mBaseMakerApi.getCommentList(productId, 20, beginTime), new CommentListCallback(this));
    }

    @Override
    public void getPraiseList(String productId, int pageIndex) {
        makeRequest(mBaseMakerApi.getLikeList(productId, 20, pageIndex), new PraiseListCallback(this));
    }

    @Override
    public void publishMakerComment(String productId, String content, String imgServerPaths) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("productId", productId);
        requestBody.put("content", content);
        // A null image list is sent as an empty string, while a reply puts its image paths in as
        // given.
        requestBody.put("imgUrls", imgServerPaths == null ? "" : imgServerPaths);
        // The content and image paths go to the callback as well as into the request body.
        makeRequest(mBaseMakerApi.publishMakerComment(requestBody), new CommentSubscriber(this, content, imgServerPaths));
    }

    @Override
    public void makerLike(String productId) {
        makeRequest(mBaseMakerApi.makerLike(productId), new MakerDetailPraiseCallback(this));
    }

    @Override
    public void makerUnLike(String productId) {
        makeRequest(mBaseMakerApi.makerUnLike(productId), new MakerUnLikeCallback(this));
    }

    @Override
    public void delMakerComment(String commentId) {
        if (TextUtils.isEmpty(commentId)) {
            mBaseView.alertWarn("评论id为空");
            return;
        }

        makeRequest(mBaseMakerApi.delComment(commentId), new DeleteCommentCallback(this,commentId));
    }

    @Override
    public void replyMakerComment(String productId, UserSimple replyUserSimple, String content, String imgServerPaths, String replyContentId) {
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("productId", productId);
        requestBody.put("replyId", replyContentId);
        requestBody.put("content", content);
        requestBody.put("imgUrls", imgServerPaths);
        // replyUserSimple must not be null, because its id is read here.
        requestBody.put("replyUserId", replyUserSimple.id);
        makeRequest(mBaseMakerApi.replyMakerComment(requestBody), new MakerReplyCallback(this,replyUserSimple,content,imgServerPaths));
    }
}
