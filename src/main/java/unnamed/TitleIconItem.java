/*
 * Pairs a title with a drawable resolved once, in the constructor, from drawableId.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class TitleIconItem {
    public CharSequence mTitle;
    public Drawable mDrawable;

    public TitleIconItem(Context context, CharSequence title, int drawableId) {
        this.mTitle = title;
        // An unknown id makes getDrawable throw Resources.NotFoundException.
        mDrawable = context.getResources().getDrawable(drawableId);
    }
}
