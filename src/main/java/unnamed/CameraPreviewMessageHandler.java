/*
 * Routes camera messages to a barcode preview: size-ready passes the ImageSize to previewSized, a
 * camera error pauses and reports, and camera-closed notifies the state listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.CameraPreview;

public class CameraPreviewMessageHandler implements Handler.Callback{
    public final CameraPreview preview;

    public CameraPreviewMessageHandler(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the size-ready branch reports the message as handled; every other branch returns
        // false.
        int what = message.what;
        if (what == R.id.zxing_prewiew_size_ready) {
            this.preview.previewSized((ImageSize) message.obj);
            return true;
        } else if (what == R.id.zxing_camera_error) {
            Exception exception = (Exception) message.obj;
            // An error arriving after the preview is no longer active is dropped, so the error
            // callback fires only while active.
            if (this.preview.isActive()) {
                this.preview.pause();
                this.preview.fireState.cameraError(exception);
            }
            return false;
        } else if (what != R.id.zxing_camera_closed) {
            return false;
        } else {
            this.preview.fireState.cameraClosed();
            return false;
        }
    }
}
