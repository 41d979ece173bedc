/*
 * Moves both outcomes of an HTTP request onto the activity's UI thread: a failure message goes to
 * ShowToastRunnable and a success body to ChatInitRunnable, each built with this callback and the
 * string.
 */
package unnamed;

import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

public class ChatHttpCallback implements HttpRequestCallBack {
    public final BaseChatActivity activity;

    public ChatHttpCallback(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        activity.runOnUiThread(new ShowToastRunnable(this, msg));
    }

    @Override
    public void onSuccess(String msg) {
        activity.runOnUiThread(new ChatInitRunnable(this, msg));
    }
}
