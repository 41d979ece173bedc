/*
 * Passes task-page results on to a Callback2. Each TaskPageData that arrives goes to onSuccess,
 * while an error first goes through the base class's handling and then on to onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

public class TaskPageSubscriber extends ApiErrorSubscriber<TaskPageData> {
    public final TeacherApiClient teacherApiClient;
    public final ApiClient2.Callback2<TaskPageData> listener;

    public TaskPageSubscriber(TeacherApiClient teacherApiClient, ApiClient2.Callback2<TaskPageData> listener) {
        this.teacherApiClient = teacherApiClient;
        this.listener = listener;
    }

    @Override
    public void onNextDo(TaskPageData taskPageData) {
        listener.onSuccess(taskPageData);
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the listener is told.
        super.onError(e);
        listener.onError(e);
    }
}
