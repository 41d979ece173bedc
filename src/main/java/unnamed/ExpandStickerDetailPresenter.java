/*
 * Presenter for the expand sticker detail screen. Each contract method turns its arguments into an
 * mBaseExpandApi call and passes it to makeRequest with a callback object built around this
 * presenter. Where given, the Imprint or Comment is passed along to that callback too. Every
 * static ...Of accessor returns the same mBaseView, giving other classes read access to the view
 * set in the constructor.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract;

import java.util.HashMap;
import java.util.Map;

public class ExpandStickerDetailPresenter extends BasePresenter2<ExpandStickerDetailContract.View> implements ExpandStickerDetailContract.Presenter {
    public ExpandStickerDetailPresenter(ExpandStickerDetailContract.View view) {
        // The view is stored at construction, so the static accessors return it from then on.
        this.mBaseView = view;
    }

    /**
     * Returns mBaseView typed as IBaseView, unchecked. Every accessor below does exactly the same,
     * so none of them can return a different view.
     */
    public static IBaseView resultViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView mainViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView attachedViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView boundViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView contractViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView currentViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView hostViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView ownerViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView targetViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView uiOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView screenOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView displayOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView presenterViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView linkedViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView mvpViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewRefOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewHandleOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView activeViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView renderViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView clientViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peerViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView detailViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView pageViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView stickerViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView callbackViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView listenerViewOf(ExpandStickerDetailPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override // com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract.Presenter
    public void getExpandStickerDetail(String str) {
        // The sticker id goes to the API unchanged. ExpandStickerDetailCallback receives this
        // presenter.
        makeRequest(mBaseExpandApi.getExpandStickerDetail(str), new ExpandStickerDetailCallback(this));
    }

    @Override // com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract.Presenter
    public void getExpandLikeList(String str, long j) {
        // Requests like users with a fixed page size of 20. The long argument is forwarded
        // unchanged as the call's third parameter.
        makeRequest(mBaseExpandApi.getExpandLikeUsers(str, 20, j), new ExpandLikeListCallback(this));
    }

    @Override // com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract.Presenter
    public void getExpandCommentList(String str, long j) {
        // Uses the same fixed size of 20 for comments. j is passed through unchanged, as in
        // getExpandLikeList.
        makeRequest(mBaseExpandApi.getExpandListComment(str, 20, j), new ExpandCommentSubscriber(this));
    }

    @Override // com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract.Presenter
    public void delExpandTie(String str) {
        // The id travels in a map under the key "id". The like, cancel-like and comment-delete
        // calls below use the same shape.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", str);
        makeRequest(mBaseExpandApi.delExpandTie(hashMap), new DelExpandTieCallback(this));
    }

    @Override // com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailContract.Presenter
    public void cancelLikeNote(String str, Imprint imprint) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", str);
        // The Imprint is not sent to the API. It only goes to CancelLikeSubscriber, along with
        // this presenter.
        makeRequest(mBaseExpandApi.cancelLikeExpand(hashMap), new CancelLikeSubscriber(this, imprint));
    }

    @Override
    public void likeNote(String str, Imprint imprint) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", str);
        // Mirrors cancelLikeNote but calls likeExpand and hands the Imprint to LikeNoteSubscriber.
        makeRequest(mBaseExpandApi.likeExpand(hashMap), new LikeNoteSubscriber(this, imprint));
    }

    @Override
    public void delComment(Comment comment) {
        Map<String, String> hashMap = new HashMap<>();
        // Only the comment's id is sent. The whole Comment object goes to DeleteCommentObserver.
        hashMap.put("id", comment.getId());
        makeRequest(mBaseExpandApi.delExpandComment(hashMap), new DeleteCommentObserver(this, comment));
    }
}
