/*
 * Receives a stream of Long values and reacts to each one, and once more at completion, by asking
 * the capture manager's barcode view to change camera parameters through a zoom callback. Each
 * callback is given this observer, whose start, current and end values are public final fields.
 */
package unnamed;

public class CameraZoomObserver extends DisposableObserverBase<Long>
{

    public final CaptureManager captureManager;

    public final int start;

    public final int current;

    public final int end;

    public CameraZoomObserver( final CaptureManager captureManager, final int start,
            final int current, final int end )
    {
        this.captureManager = captureManager;
        this.start = start;
        this.current = current;
        this.end = end;

    }

    /**
     * Errors are swallowed, so a failed stream never applies the completion-time parameter change.
     */
    @Override
    public void onError( final Throwable e )
    {
    }

    @Override
    public void onComplete()
    {
        CaptureManager.getBarcodeView( captureManager ).changeCameraParameters(
                new ZoomParametersCallback2( this ) );
    }

    @Override
    public void onNext( final Long aLong )
    {
        // Each emitted value goes, together with this observer, into a new callback.
        CaptureManager.getBarcodeView( captureManager ).changeCameraParameters(
                new ZoomParametersCallback( this, aLong ) );
    }
}
