/*
 * Defers a camera-parameter change to whichever thread runs it: run gets the camera manager
 * through CameraController and passes it the stored callback.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraParametersCallback;

public class CameraParametersRunnable implements Runnable
{
    public final CameraController camera;
    public final CameraParametersCallback callback;

    public CameraParametersRunnable(CameraController camera, CameraParametersCallback callback)
    {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        CameraController.getCameraManager(camera).changeCameraParameters(callback);
    }
}
