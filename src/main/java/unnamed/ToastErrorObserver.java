/*
 * Subscriber that passes each result to the callback's onSuccess. On error it first runs the base
 * handling, then shows the message as a toast, then calls the callback's onError.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.ui.UIUtils;

public class ToastErrorObserver extends ApiErrorSubscriber<Object> {
    public final TeacherApiClient client;

    public final ApiClient2.Callback2 listener;

    public ToastErrorObserver(TeacherApiClient client, ApiClient2.Callback2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

        String errorMsg = t.getMessage();
        final String prefix = "api_error_";
        // For example, "api_error_Timeout" is shown as "Timeout"; a null, empty or unprefixed
        // message is shown unchanged.
        if (!TextUtils.isEmpty(errorMsg) && errorMsg.startsWith(prefix)) {
            errorMsg = errorMsg.substring(prefix.length(), errorMsg.length());
        }
        ToastUtil.show(UIUtils.getContext(), errorMsg);

        listener.onError(t);
    }

    @Override
    public void onNextDo(Object o) {
        listener.onSuccess(o);
    }
}
