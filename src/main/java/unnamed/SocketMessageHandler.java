/*
 * Forwards a socket event's first argument as a string to callBack.onMessage, and ignores events
 * with no arguments, a null first argument or no callback.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

/**
 * 收到消息回掉
 */
public class SocketMessageHandler extends SocketCallbackBase {
    public SocketMessageHandler(SocketEventCallBack event) {
        super(event);
    }

    @Override
    public void onEvent(Object... args) {
        if (args != null && args.length > 0 && args[0] != null && callBack != null) {
            callBack.onMessage(args[0].toString());
        }
    }
}
