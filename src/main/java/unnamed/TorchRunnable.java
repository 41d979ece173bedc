/*
 * Switches the camera's torch on or off when run, so it can be posted to another thread.
 */
package unnamed;

public class TorchRunnable implements Runnable {
    public final CameraController controller;
    public final boolean on;

    public TorchRunnable(CameraController cameraController, boolean val) {
        controller = cameraController;
        on = val;
    }


    @Override
    public void run() {
        // The value is fixed at construction.
        CameraController.getCamera(controller).setTorch(on);
    }
}
