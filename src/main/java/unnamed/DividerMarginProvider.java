/*
 * Supplies left and right margins to a horizontal RecyclerView divider decoration, returning zero
 * on both sides for every position and parent, so no divider gets an inset.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class DividerMarginProvider implements HorizontalDividerItemDecoration.MarginProvider {

    public final HorizontalDividerItemDecoration.a owner;

    public DividerMarginProvider(HorizontalDividerItemDecoration.a owner) {
        this.owner = owner;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }
}
