package unnamed;

import android.view.View;

import com.belnevia.solrifen.spannable.PraiseListView;

/**
 * Clickable span for one praise entry. A click reports its position to the list's item listener,
 * if one is set.
 */
public class PraiseItemClickListener3 extends ColoredClickableSpan {
    public final int position;
    public final PraiseListView listView;

    public PraiseItemClickListener3(PraiseListView listView, int color, int position) {
        super(color);
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        if (listView.onItemClickListener != null) {
            listView.onItemClickListener.onClick(position);
        }
    }
}
