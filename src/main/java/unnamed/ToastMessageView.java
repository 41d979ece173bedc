/*
 * Implements the base view's alert methods by showing every message as a long toast from the app
 * context, so success and warning alerts look the same. Both the string and the resource-id
 * overloads pass through the matching toast method.
 */
package unnamed;

import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.base.IBaseView;

public class ToastMessageView implements IBaseView {

    @Override
    public void alertSuccess(String message) {
        toast(message);
    }

    @Override
    public void alertWarn(String message) {
        toast(message);
    }

    @Override
    public void toast(String message) {
        Toast.makeText(UIUtils.getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void alertSuccess(int resId) {
        toast(resId);
    }

    @Override
    public void alertWarn(int resId) {
        toast(resId);
    }

    @Override
    public void toast(int resId) {
        Toast.makeText(UIUtils.getContext(), resId, Toast.LENGTH_LONG).show();
    }

}
