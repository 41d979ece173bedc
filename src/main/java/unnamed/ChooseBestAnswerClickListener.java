package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.Comment;

/**
 * "Choose as best answer" on an answer of a question post: asks for confirmation before the
 * answer is set as the best one.
 */
public class ChooseBestAnswerClickListener implements View.OnClickListener {
    public final BestAnswerView view;
    public final Comment comment;

    public ChooseBestAnswerClickListener(BestAnswerView view, Comment comment) {
        this.view = view;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        BestAnswerView.openBestQuestionDialog(view, comment);
    }
}
