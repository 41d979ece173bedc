/*
 * Links a ChatPresenter to the remote message service: on connect it stores the AIDL proxy,
 * registers the presenter's connection callback and tells the view IPC is ready; on disconnect it
 * clears the stored proxy.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.kf5.im.aidl.MessageManager;

public class MessageServiceConnection implements ServiceConnection {
    public final ChatPresenter presenter;

    public MessageServiceConnection(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ChatPresenter.setMessageManager(presenter, MessageManager.Stub.asInterface(iBinder));
        try {
            // A failed remote registration is only logged, so the view is still told the
            // connection succeeded.
            ChatPresenter.getMessageManager(presenter).registerConnectionCallBack(ChatPresenter.getConnectionCallBack(presenter));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        presenter.getView().connectIPCSuccess();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ChatPresenter.setMessageManager(presenter, (MessageManager) null);
    }
}
