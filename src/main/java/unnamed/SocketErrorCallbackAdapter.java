/*
 * Turns a socket error event into a string and passes it to the event callback held by the base
 * class.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

public class SocketErrorCallbackAdapter extends SocketCallbackBase {

    public SocketErrorCallbackAdapter(SocketEventCallBack callBack) {
        super(callBack);
    }

    @Override
    public void onEvent(Object... args) {
        // A null argument array or a null first argument is dropped without calling back.
        if (args == null || args[0] == null) {
            return;
        }
        if (callBack != null) {
            callBack.error(args[0].toString());
        }
    }
}
