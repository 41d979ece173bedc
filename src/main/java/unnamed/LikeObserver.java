/*
 * Delivers the outcome of a like request to the presenter's view, passing along the holder and
 * item this observer was created with so the view can update that row.
 */
package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.like.LikeContract;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class LikeObserver extends ApiErrorSubscriber<PublishResult> {
    private final LikePresenter presenter;
    private final ViewHolder holder;
    private final Object item;

    public LikeObserver(LikePresenter presenter, ViewHolder holder, Object item) {
        this.presenter = presenter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onNextDo(PublishResult publishResult) {
        // The view is updated only while one is attached.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showLikeState(true, publishResult, holder, item);
        }
    }

    @Override
    public void onError(Throwable e) {
        // If a view is attached, an error shows a message and then always resets the like
        // state to false.
        if (presenter.mBaseView != null) {
            Activity activity = AppActivityManager.getTopActivity();
            String message = e.getMessage();
            // The exact message "2202,fresh_not_exist" shows a fixed notice in the top activity. A
            // message without "1315" shows getApiErrorMsg. A message containing "1315" is shown
            // with that code removed, so "1315 x" becomes " x". super.onError is not called here.
            if ("2202,fresh_not_exist".equals(message)) {
                if (activity != null) {
                    ToastUtil.showInActivity(activity, "新鲜事不存在");
                }
            } else if (message == null || !message.contains("1315")) {
                ToastUtil.show(getApiErrorMsg(e));
            } else if (activity != null) {
                ToastUtil.showInActivity(activity, e.getMessage().replace("1315", ""));
            }
            presenter.mBaseView.showLikeState(false, null, holder, item);
        }
    }
}
