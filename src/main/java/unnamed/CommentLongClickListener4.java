/*
 * A long-press handler for one comment row. While the list's movement method reports selectable,
 * it forwards the row's position and text view to the list's item long-click listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.spannable.CommentListView;

public class CommentLongClickListener4 implements View.OnLongClickListener {
	public final CommentListView commentListView;
	public final int position;
	public final TextView textView;

	public CommentLongClickListener4(CommentListView commentListView, int position, TextView textView) {
		this.commentListView = commentListView;
		this.position = position;
		this.textView = textView;
	}

	@Override
	public boolean onLongClick(View v) {
		if (commentListView.mCircleMovementMethod.getSelectable()) {
			if (commentListView.onItemLongClickListener != null)
				commentListView.onItemLongClickListener.onItemLongClick(this.position,
					textView, commentListView);
			// This returns true whenever the text is selectable, even when no listener is set, so
			// the press is consumed; false lets other handling run.
			return true;
		}
		return false;
	}
}
