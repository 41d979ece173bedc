/*
 * Clears the host's focusing flag, then schedules the next focus, for the auto-focus callback's
 * host.
 */
package unnamed;

public class RefreshRunnable2 implements Runnable {
  public final CameraAutoFocusCallback parent;

  public RefreshRunnable2(CameraAutoFocusCallback parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    CameraFocusManager.setFocusing(parent.host, false);
    CameraFocusManager.scheduleFocus(parent.host);
  }
}
