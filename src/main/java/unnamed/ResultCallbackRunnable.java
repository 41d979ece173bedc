/*
 * When run, looks up CameraController's callback target for the requester's owner and passes it
 * the requester's callback.
 */
package unnamed;

public class ResultCallbackRunnable implements Runnable {

    public final CameraPreviewRequester requester;

    public ResultCallbackRunnable(CameraPreviewRequester requester) {
        this.requester = requester;
    }

    @Override
    public void run() {
        CameraController.callbackTargetOf(requester.owner).handle(requester.callback);
    }
}
