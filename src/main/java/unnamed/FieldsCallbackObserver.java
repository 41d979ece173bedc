/*
 * Forwards the outcome of a field query to an optional callback: success hands the list straight
 * through, while failure notifies the callback and then, for errors whose message starts with
 * "api_error_", shows the rest of that message as a toast on the foreground activity.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

import java.util.ArrayList;

public final class FieldsCallbackObserver extends ApiClient2.Callback2<ArrayList<TaskOperationFieldBean>> {
    public final TeacherVersionUtils.FieldsCallback callback;

    public FieldsCallbackObserver(TeacherVersionUtils.FieldsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList<TaskOperationFieldBean> result) {
        // A null callback is allowed; the result is then ignored.
        TeacherVersionUtils.FieldsCallback callback = this.callback;
        if (callback != null) {
            callback.queryFieldSuccess(result);
        }

    }

    @Override
    public void onError(Throwable e) {
        TeacherVersionUtils.FieldsCallback callback = this.callback;
        if (callback != null) {
            callback.queryFieldFail();
        }

        String errMsg = e.getMessage();
        if (!TextUtils.isEmpty(errMsg) && errMsg.startsWith("api_error_")) {
            // Ten is the length of "api_error_", so "api_error_Timeout" shows as "Timeout".
            ApmToast.showToastOnForegroundActivity(errMsg.substring(10));
        }
    }
}
