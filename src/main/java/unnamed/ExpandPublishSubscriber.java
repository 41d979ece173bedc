/*
 * Handles the result of the publish request. On success it closes the progress dialog, posts an
 * ExpandPublishEvent and finishes the fragment's activity; on error it keeps the base handling and
 * closes the dialog.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.model.ExpandPublishEvent;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

import org.greenrobot.eventbus.EventBus;

public class ExpandPublishSubscriber extends ApiErrorSubscriber<Object> {

    public ExpandPublishSubscriber(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    public final ExpandPublsihFragment fragment;

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The dialog is closed on both paths, so it does not stay open after the request ends.
        MessageManager.closeProgressDialog();
    }

    @Override
    public void onNextDo(Object response) {
        MessageManager.closeProgressDialog();
        EventBus.getDefault().post(new ExpandPublishEvent());
        fragment.mActivity.finish();
    }
}
