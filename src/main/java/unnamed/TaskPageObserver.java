/*
 * Subscriber for task page data that forwards each result to listener.onSuccess; on error it runs
 * ApiErrorSubscriber's handling first, then passes the same throwable to listener.onError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskPageData;

/**
 * {@link TaskPageData} 观察者, 结果转交给回调
 */
public class TaskPageObserver extends ApiErrorSubscriber<TaskPageData> {

    public final TeacherApiClient client;
    public final ApiClient2.Callback2 listener;

    public TaskPageObserver(TeacherApiClient client, ApiClient2.Callback2 listener) {
        super();
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNextDo(TaskPageData data) {
        listener.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        listener.onError(e);
    }

}
