/*
 * Subscriber for a task detail read request: on a result it hides the loading view and then tells
 * the view the read succeeded.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailContract;

public class TaskDetailReadedCallback extends ApiErrorSubscriber<Object> {

    public final TaskDetailPresenter presenter;

    public TaskDetailReadedCallback(TaskDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        presenter.mBaseView.dismissLoadingView();
        presenter.mBaseView.onReadedSuccess();
    }

}
