/*
 * Socket reconnect callback that passes the first event argument, as a string, to the inherited
 * SocketEventCallBack.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

/**
 * socket重连时回调
 */

public class ReconnectCallback2 extends SocketCallbackBase {

    public ReconnectCallback2(SocketEventCallBack socketEventCallBack) {
        super(socketEventCallBack);
    }

    @Override
    public void a(Object... objects) {
        // A null array or a null first argument is dropped.
        if(objects == null || objects[0] == null)return;
        // Nothing happens when no callback was given.
        if(callback != null)callback.reconnect(objects[0].toString());
    }
}
