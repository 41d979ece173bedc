/*
 * Holds the SocketEventCallBack that subclass listeners report to; the field is public and
 * non-final, so it can be replaced after construction.
 */
package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;
import com.kf5Engine.socket.emitter.base.EventListener;

/**
 * 接口回调父类封装
 */
public abstract class SocketCallbackBase implements EventListener {
    public SocketEventCallBack callBack;

    public SocketCallbackBase(SocketEventCallBack callBack) {
        this.callBack = callBack;
    }
}
