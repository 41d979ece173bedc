/*
 * Socket event handler that passes the string form of the first argument to the callback's
 * disConnect. It does nothing when the arguments, that argument or the callback is null.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

public class SocketDisconnectCallback extends SocketEventHandler {


    public SocketDisconnectCallback(SocketEventCallBack callBack) {
        super(callBack);
    }

    @Override
    public void a(Object... args) {
        if (args != null && args[0] != null && callBack != null) {
            callBack.disConnect(args[0].toString());
        }
    }
}
