/*
 * Keeps a Context for subclasses and shows short toasts with it, doing nothing when the message is
 * null or empty or the context is null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public abstract class BaseToast {

    public Context context;

    public BaseToast(Context context) {
        this.context = context;
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg) && !(context == null)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
