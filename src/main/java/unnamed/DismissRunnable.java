/*
 * Finishes a picker popup's dismissal: it removes the content view from its parent, clears the
 * animating and showing flags, then notifies the dismiss listener if one is set.
 */
package unnamed;

public class DismissRunnable implements Runnable {

    public final DismissAnimationListener listener;

    public DismissRunnable(DismissAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        BasePickerPopup.getParentView(listener.popup).removeView(
                BasePickerPopup.getContentView(listener.popup));
        // The flags are cleared before the callback, so the listener already sees the popup as
        // closed.
        BasePickerPopup.setAnimating(listener.popup, false);
        BasePickerPopup.setShowing(listener.popup, false);
        if (BasePickerPopup.getDismissListener(listener.popup) != null) {
            BasePickerPopup.getDismissListener(listener.popup).onDismiss(listener.popup);
        }
    }
}
