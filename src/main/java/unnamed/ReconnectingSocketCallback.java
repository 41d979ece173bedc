/*
 * Passes socket reconnecting notices to the wrapped SocketEventCallBack as a string, using only
 * the first argument.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

public class ReconnectingSocketCallback extends SocketCallbackBase {

    public ReconnectingSocketCallback(SocketEventCallBack callBack) {
        super(callBack);
    }

    @Override
    public void onReconnecting(Object... args) {
        // The call is skipped when the argument array, its first entry or the callback is null.
        if (args != null && args[0] != null && callBack != null) {
            this.callBack.reconnecting(args[0].toString());
        }
    }
}
