/*
 * Divider visibility rule for a RecyclerView decoration that keeps every divider shown, because
 * shouldHideDivider returns false for any position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class NoDividerVisibilityProvider implements FlexibleDividerDecoration.VisibilityProvider {

    public final FlexibleDividerDecoration.a decoration;

    public NoDividerVisibilityProvider(FlexibleDividerDecoration.a decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
