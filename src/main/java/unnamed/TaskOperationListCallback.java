/*
 * Adapts an ApiErrorSubscriber for the task operation list to a Callback2 listener. The list is
 * passed on as success, and errors go to the parent handler first and then to the listener.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;

import java.util.ArrayList;

public class TaskOperationListCallback extends ApiErrorSubscriber<ArrayList<TaskOperationFieldBean>> {

  public final TeacherApiClient apiClient;
  public final ApiClient2.Callback2 listener;

  public TaskOperationListCallback(TeacherApiClient apiClient, ApiClient2.Callback2 listener) {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  /**
   * The list is passed to the raw-typed listener as received.
   */
  @Override
  public void onNextDo(ArrayList<TaskOperationFieldBean> taskOperationFieldBeans) {
    listener.onSuccess(taskOperationFieldBeans);
  }

  @Override
  public void onError(Throwable throwable) {
    // The parent's error handling runs before the listener hears of the failure.
    super.onError(throwable);
    listener.onError(throwable);
  }
}
