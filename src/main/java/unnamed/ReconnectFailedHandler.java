/*
 * Socket event handler that passes the string form of the first event argument to the callback's
 * reconnectFailed. It does nothing when the arguments, that argument or the callback is null.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

public class ReconnectFailedHandler extends SocketCallbackBase {
    public ReconnectFailedHandler(SocketEventCallBack socketEventCallBack) {
        super(socketEventCallBack);
    }

    @Override
    public void onEvent(final Object... objArr) {
        if (objArr != null && objArr[0] != null && this.callBack != null) {
            this.callBack.reconnectFailed(objArr[0].toString());
        }
    }
}
