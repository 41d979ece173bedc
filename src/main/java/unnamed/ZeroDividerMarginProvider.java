/*
 * Supplies margins for vertical RecyclerView dividers, returning zero for both top and bottom of
 * every divider regardless of its id or parent.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class ZeroDividerMarginProvider implements VerticalDividerItemDecoration.MarginProvider{
    public final VerticalDividerItemDecoration.a owner;
    public ZeroDividerMarginProvider(VerticalDividerItemDecoration.a owner) { this.owner = owner; }

    @Override
    public int dividerTopMargin(int verticalDividerId, RecyclerView parent) { return 0; }

    @Override
    public int dividerBottomMargin(int verticalDividerId, RecyclerView parent) { return 0; }
}
