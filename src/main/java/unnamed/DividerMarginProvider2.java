/*
 * Supplies fixed left and right divider margins to HorizontalDividerItemDecoration. Both methods
 * ignore the position and parent they are given and return the values set in the constructor.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class DividerMarginProvider2 implements HorizontalDividerItemDecoration.MarginProvider {

    private final int leftMargin;
    private final int rightMargin;
    private final HorizontalDividerItemDecoration.Builder builder;

    public DividerMarginProvider2(HorizontalDividerItemDecoration.Builder builder, int leftMargin, int rightMargin) {
        this.builder = builder;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    /**
     * Every row gets the same inset. For example, with (builder, 16, 0), each divider is inset 16
     * on the left and 0 on the right.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return leftMargin;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return rightMargin;
    }
}
