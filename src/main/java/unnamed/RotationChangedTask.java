/*
 * Runnable that calls rotationChanged on the owner reached through the camera preview rotation
 * listener.
 */
package unnamed;

public class RotationChangedTask implements Runnable {
    private final CameraPreviewRotationListener parent;
    public RotationChangedTask(CameraPreviewRotationListener parent){
        this.parent=parent;
    }
    @Override
    public void run() {
        this.parent.owner.rotationChanged();
    }
}
