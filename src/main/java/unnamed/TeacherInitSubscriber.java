/*
 * Maps an init request result onto a TeacherVersionUtils.InitCallback: an error calls initFail,
 * success calls initSuccess, and a null callback turns both into no-ops.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;

public final class TeacherInitSubscriber extends ApiClient2.Callback2<Object> {

    public final TeacherVersionUtils.InitCallback callback;

    public TeacherInitSubscriber(TeacherVersionUtils.InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable t) {
        if (callback != null) {
            callback.initFail();
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (callback != null) {
            callback.initSuccess();
        }
    }
}
