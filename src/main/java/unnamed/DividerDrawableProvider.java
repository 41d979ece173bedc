/*
 * Supplies the RecyclerView divider drawable for FlexibleDividerDecoration, handing back the same
 * Drawable for every row, so all dividers look alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class DividerDrawableProvider implements FlexibleDividerDecoration.DrawableProvider {

    public final FlexibleDividerDecoration decoration;

    public final Drawable dividerDrawable;

    public DividerDrawableProvider(FlexibleDividerDecoration decoration, Drawable dividerDrawable) {
        this.decoration = decoration;
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public Drawable drawableProvider(int position, RecyclerView parent) {
        // Position and parent are ignored; the one shared instance is returned on each call.
        return dividerDrawable;
    }
}
