/*
 * Reacts to each camera autofocus completion, successful or not, by posting a RefreshRunnable2
 * built on this callback to the host's handler.
 */
package unnamed;

import android.hardware.Camera;

public class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    public final MessageHandlerHost host;

    public CameraAutoFocusCallback(MessageHandlerHost host) {
        this.host = host;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        MessageHandlerHost.getHandler(host).post(new RefreshRunnable2(this));
    }
}
