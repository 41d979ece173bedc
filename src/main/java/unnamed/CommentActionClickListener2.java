/*
 * A colored clickable text span. When tapped, it opens the target for the stored id and name
 * through the navigator, using the comment view's context.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.CommentView;

public class CommentActionClickListener2 extends ColoredClickableSpan {

    public final CommentView commentView;
    public final String id;
    public final String name;

    public CommentActionClickListener2(CommentView commentView, int color, String id, String name) {
        super(color);
        this.commentView = commentView;
        this.id = id;
        this.name = name;
    }

    @Override
    public void onClick(View widget) {
        ActivityNavigator.openFreshByRole(commentView.getContext(), id, name);
    }
}
