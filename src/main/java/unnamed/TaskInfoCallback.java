/*
 * Passes a task info subscription result on to a Callback2 listener: a success goes to onSuccess,
 * and an error goes to onError after the base subscriber has handled it.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;

public class TaskInfoCallback extends ApiErrorSubscriber<TaskInfo> {
    public final ApiClient2.Callback2<TaskInfo> listener;
    public final TeacherApiClient apiClient;

    public TaskInfoCallback(TeacherApiClient apiClient, ApiClient2.Callback2<TaskInfo> listener) {
        this.apiClient = apiClient;
        this.listener = listener;
    }

    @Override
    public void onNextDo(final TaskInfo taskInfo) {
        this.listener.onSuccess(taskInfo);
    }

    @Override
    public void onError(Throwable t) {
        // The base handling runs before the listener, so the listener is notified last.
        super.onError(t);
        this.listener.onError(t);
    }
}
