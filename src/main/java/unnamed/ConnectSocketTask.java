package unnamed;

import com.kf5Engine.service.api.SocketEventCallBack;

/**
 * Forwards the event to the connect method of the callback inherited from the base, when that
 * callback is present.
 */
public class ConnectSocketTask extends SocketCallbackBase {
	public ConnectSocketTask(SocketEventCallBack callBack) {
		super(callBack);
	}

	@Override
	public void a(Object... objects) {
		if(callBack != null) {
			callBack.connect();
		}
	}
}
