/*
 * Abstract base view that adds click handling, left for subclasses, on top of BaseToast.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseClickableView extends BaseToast implements View.OnClickListener {

    public BaseClickableView(Context context) {
        super(context);
    }
}
