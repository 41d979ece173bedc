/*
 * Passes the first event argument, as a string, to reconnectError when the arguments, that
 * argument and the callback are non-null.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

public class ReconnectErrorNotifier extends SocketCallbackBase {
    public ReconnectErrorNotifier(SocketEventCallBack callBack) {
        super(callBack);
    }

    @Override
    public void a(Object... args) {
        if (args != null && args[0] != null && callBack != null) {
            callBack.reconnectError(args[0].toString());
        }
    }
}
