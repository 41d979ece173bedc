/*
 * Relays device rotation changes to a rotation callback, reporting only when the display rotation
 * differs from the last one stored on the detector. All state lives in the detector and is read
 * through its static accessors on every event. Clearing the detector's window manager or callback
 * therefore stops reports without unregistering this listener.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.RotationCallback;

public class OrientationListener extends OrientationEventListener {
    final RotationDetector detector;

    public OrientationListener(RotationDetector rotationDetector, Context context, int rate) {
        super(context, rate);
        detector       = rotationDetector;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        WindowManager windowManager = RotationDetector.getWindowManager(detector);
        RotationCallback callback = RotationDetector.getCallback(detector);
        if (RotationDetector.getWindowManager(detector) != null && callback != null) {
            // The sensor angle argument is ignored, and the display's rotation constant is what
            // gets compared.
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation != RotationDetector.getLastRotation(detector)) {
                // Stored before notifying, so the same rotation is reported only once.
                RotationDetector.setLastRotation(detector,rotation);
                callback.onRotationChanged(rotation);
            }
        }
    }
}
