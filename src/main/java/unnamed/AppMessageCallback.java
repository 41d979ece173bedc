package unnamed;

import com.belnevia.solrifen.plus.ui.appmsglist.AppMessageListContract;

/**
 * A message-list view for code that only wants the loaded app messages (showMessage); the status
 * refresh is ignored and alerts go to toasts.
 */
public abstract class AppMessageCallback extends ToastMessageView implements AppMessageListContract.View {
    @Override
    public void updateStatusFinished() {
    }
}
