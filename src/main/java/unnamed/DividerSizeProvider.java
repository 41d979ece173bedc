/*
 * Gives every RecyclerView divider the same size of 2; the position and parent arguments do not
 * change the result.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class DividerSizeProvider implements FlexibleDividerDecoration.SizeProvider {

    public final FlexibleDividerDecoration decoration;

    public DividerSizeProvider(FlexibleDividerDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 2;
    }
}
