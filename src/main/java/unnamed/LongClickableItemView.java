/*
 * Abstract BaseToast subclass that also acts as a long-click listener; subclasses must supply
 * onLongClick.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class LongClickableItemView extends BaseToast implements View.OnLongClickListener {

    public LongClickableItemView(Context context) {
        super(context);
    }
}
