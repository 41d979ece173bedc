/*
 * Supplies a fixed divider size to a flexible divider decoration, returning the value given at
 * construction for every position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class ConstantDividerSizeProvider implements FlexibleDividerDecoration.SizeProvider {

    private final int size;
    private final FlexibleDividerDecoration.a owner;

    public ConstantDividerSizeProvider(FlexibleDividerDecoration.a owner, int size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        // Position and parent are ignored, so a size of 4 gives 4 for row 0 and for row 99 alike.
        return size;
    }
}
