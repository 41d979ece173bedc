/*
 * Presenter for the expand comment list. It sends fetch and delete requests through makeRequest
 * and hands each reply to a subscriber that also carries the row's holder, imprint and position,
 * so the result can be applied to that row. The view is set once in the constructor.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandCommentContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 推展贴纸
 */

public class ExpandCommentPresenter extends BasePresenter2<ExpandCommentContract.View>
        implements ExpandCommentContract.Presenter {

    public ExpandCommentPresenter(ExpandCommentContract.View view) {
        super();
        this.mBaseView = view;
    }

    /**
     * The eight static accessors below all return the same mBaseView, typed as IBaseView, for code
     * outside the class.
     */
    public static IBaseView baseViewOf(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewOf(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekBaseView(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView peekView(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView baseViewFor(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewFor(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView readBaseView(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView readView(ExpandCommentPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getNewFiveCommentList(String expandId, ViewHolder holder, Imprint imprint, int position) {
        // A fixed 5 and 0L go to the API along with expandId.
        makeRequest(mBaseExpandApi.getNewFiveCommentList(expandId, 5, 0L),
                new CommentListSubscriber(this, holder, imprint, position));
    }


    @Override
    public void delComment(final ViewHolder holder, final Comment comment, final Imprint imprint, final int position) {
        // The delete request body is a map holding only the comment's id under "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", comment.getId());
        // The observer receives the comment itself along with the row context.
        makeRequest(mBaseExpandApi.delExpandComment(map),
                new DelCommentObserver(this, holder, comment, imprint, position));

    }
}
