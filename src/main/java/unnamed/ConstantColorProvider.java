/*
 * Supplies one fixed divider color for every position, ignoring both the position and the parent
 * RecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class ConstantColorProvider implements FlexibleDividerDecoration.ColorProvider {

    public final FlexibleDividerDecoration.a owner;
    /**
     * Color int returned unchanged for every divider.
     */
    public final int color;

    public ConstantColorProvider(FlexibleDividerDecoration.a owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public int dividerColor(int position, RecyclerView parent) {
        return color;
    }
}
