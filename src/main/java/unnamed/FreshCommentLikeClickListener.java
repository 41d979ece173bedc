package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshCommentLikeClickListener implements View.OnClickListener {

    public final BestAnswerView bestAnswerView;
    public final Comment comment;
    public final ViewHolder holder;

    public FreshCommentLikeClickListener(BestAnswerView bestAnswerView, Comment comment, ViewHolder holder) {

        this.bestAnswerView = bestAnswerView;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only an unliked comment calls toggleLike. This click can like but never unlike, and a
        // tap on a liked comment does nothing.
        if (!comment.isLiked) {
            bestAnswerView.toggleLike(holder, comment);
        }
    }
}
