/*
 * Relays an action result across IPC: FAILURE maps to tag -1 and every other result to 0, and then
 * the tag and message go to the IPC callback.
 */
package unnamed;

import com.kf5.im.aidl.IPCCallBack;
import com.kf5.sdk.im.service.MessageServiceStub;
import com.kf5Engine.service.api.ActionCallBack;

public class IpcActionCallback implements ActionCallBack {
    public final MessageServiceStub messageServiceStub;
    public final IPCCallBack callback;

    public IpcActionCallback(MessageServiceStub messageServiceStub, IPCCallBack callback) {

        this.messageServiceStub = messageServiceStub;
        this.callback = callback;
    }

    @Override
    public void onLoadActionResult(ActionResult result, String msg) {
        int tag = 0;
        switch (result) {
            case FAILURE:
                tag = -1;
                break;
        }
        // Exceptions from the remote callback are printed and swallowed, so they do not reach the
        // caller.
        try {
            callback.onResult(tag, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
