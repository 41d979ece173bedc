/*
 * Forwards a task category response to a Callback2: the list goes to onSuccess, and errors go to
 * onError after the base class has handled them.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

public class TaskCategoryObserver extends ApiErrorSubscriber<List<TaskCategoryInfo>> {

	public final TeacherApiClient client;
	public final ApiClient2.Callback2 listener;

	public TaskCategoryObserver(TeacherApiClient client, ApiClient2.Callback2 listener) {
		this.client = client;
		this.listener = listener;
	}

	@Override
	public void onError(Throwable throwable) {
		super.onError(throwable);
		listener.onError(throwable);
	}

	@Override
	public void onNextDo(List<TaskCategoryInfo> list) {
		listener.onSuccess(list);
	}
}
