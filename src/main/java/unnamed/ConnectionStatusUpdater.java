/*
 * Updates a conversation list fragment's network header when the IM client is not connected. Run
 * on a thread, it exits at once when the status is CONNECTED. Otherwise it shows the header with
 * the given text and picks a connecting or network icon. The fragment's header views must already
 * exist when it runs.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import io.rong.imlib.RongIMClient;

public class ConnectionStatusUpdater implements Runnable {
    public final String text;
    public final CopyConversationListFragment fragment;

    public ConnectionStatusUpdater(CopyConversationListFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status =
                RongIMClient.getInstance().getCurrentConnectionStatus();
        if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            // Connected: the header is left as it is. This runnable never hides it.
            return;
        }
        // Show the network header while not connected
        this.fragment.headerNetWorkView.setVisibility(View.VISIBLE);
        this.fragment.headerNetWorkText.setText(this.text);
        // The status is queried again instead of reusing the first value, so the icon follows the
        // state at this moment. It may have moved between the two calls.
        RongIMClient.ConnectionStatusListener.ConnectionStatus current =
                RongIMClient.getInstance().getCurrentConnectionStatus();
        // Only CONNECTING gets the animated icon. Every other non-connected state, such as a
        // disconnect, shows the network-available drawable.
        if (current.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            this.fragment.headerNetWorkImage.setImageResource(R.drawable.rc_notification_connecting_animated);
        } else {
            this.fragment.headerNetWorkImage.setImageResource(R.drawable.rc_notification_network_available);
        }
    }
}
