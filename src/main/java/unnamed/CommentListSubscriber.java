/*
 * Hands the comment list loaded for one imprint row back to the view, together with that row's
 * holder, imprint and position, so the view knows which row the result belongs to.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandCommentContract;

import java.util.List;

public class CommentListSubscriber extends ApiErrorSubscriber<List<Comment>> {

    public final ExpandCommentPresenter presenter;

    public final Imprint mImprint;
    public final com.belnevia.solrifen.widget.recyclerview.base.ViewHolder holder;


    public final int position;

    public CommentListSubscriber(ExpandCommentPresenter presenter, com.belnevia.solrifen.widget.recyclerview.base.ViewHolder holder, Imprint imprint, int position) {
        this.presenter = presenter;
        this.mImprint = imprint;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first. A failed load then reaches the same view callback as
        // a success, but with null in place of the list.
        super.onError(e);
        if (presenter.mBaseView != null){
            presenter.mBaseView.showNewCommentListResult(null , holder, mImprint, position);
        }

    }

    @Override
    public void onNextDo(List<Comment> comments) {

        // A null mBaseView means there is no view to update, so the comments are dropped.
        if (presenter.mBaseView != null){
            presenter.mBaseView.showNewCommentListResult(comments , holder, mImprint, position);
        }

    }
}
