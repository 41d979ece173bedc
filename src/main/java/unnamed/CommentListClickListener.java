/*
 * Clickable span in a comment list that opens a page for the stored id: the expand home page when
 * the list is expanded, otherwise the fresh page for the stored role.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.spannable.CommentListView;

public class CommentListClickListener extends ColoredClickableSpan {
    public final String id;
    public final String role;
    public final CommentListView view;

    public CommentListClickListener(CommentListView view, int debouncedInterval, String id, String role) {
        super(debouncedInterval);
        this.view = view;
        this.id = id;
        this.role = role;
    }

    @Override
    public void onClick(View view) {
        // The view's isExpand flag is read at click time, so the target follows the list's current
        // state.
        if (this.view.isExpand) {
            MampUrlRouter.openExpandHome(this.view.getContext(), id, 2);
        } else {
            ActivityNavigator.openFreshByRole(this.view.getContext(), id, role);
        }
    }
}
