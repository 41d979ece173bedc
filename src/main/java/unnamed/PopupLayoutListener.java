/*
 * One-shot global layout listener that records the popup content's measured size once layout has
 * happened. It sets the popup's size flags and reports the sizes to an optional listener. If the
 * popup is showing and was placed against an anchor, it repositions the popup with the real size.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.belnevia.solrifen.plus.widget.popup.BasePopup;

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BasePopup popup;

    public PopupLayoutListener(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not repeat this work.
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        popup.mWidth = popup.getContentView().getWidth();
        popup.mHeight = popup.getContentView().getHeight();

        popup.isRealWHAlready = true;     // 已经获取到了
        popup.isNeedReMeasureWH = false;  // 不需要重新测量

        if (popup.mOnRealWHAlreadyListener != null) {
            // Anchor width and height are reported as 0 when no anchor view is set.
            popup.mOnRealWHAlreadyListener.onRealWHAlready(popup, popup.mWidth, popup.mHeight,
                    popup.mAnchorView == null ? 0 : popup.mAnchorView.getWidth(), popup.mAnchorView == null ? 0 : popup.mAnchorView.getHeight());
        }
        /**
         * update to display now the content, if necessary
         */
        if (popup.isShowing() && popup.isAtAnchorViewMethod) {
            popup.updateLocation(popup.mWidth, popup.mHeight, popup.mAnchorView, popup.mYGravity, popup.mXGravity,
                    popup.mOffsetX, popup.mOffsetY);
        }
    } // end onGlobalLayout
}
