package com.belnevia.solrifen.campus.activity.module;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.module.basis.util.ui.UIUtils;

/**
 * Double-tap-to-top helper for a web view. It installs itself as the touch listener of the host
 * view.
 */
public class WebViewScrollToAnim implements View.OnTouchListener {

	public View mHostView;
	public IGetWebView mGetWebView;
	public long[] mHits = new long[2];
	public int size = 10;
	public boolean scrollAnim = false;

    public WebViewScrollToAnim(View hostView, IGetWebView getWebView) {
		mHostView = hostView;
		mGetWebView = getWebView;
		mHostView.setOnTouchListener(this);
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// mHits holds the times of the last two touch events. Shifting left drops the oldest, so
		// mHits[0] is the previous event. Only press (ACTION_DOWN) events are recorded.
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
			return false;
		}
		System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
		mHits[mHits.length - 1] = SystemClock.uptimeMillis();
		// scrollAnim keeps a second double tap from starting another animation while one is still
		// running.
		if (mHits[0] >= (SystemClock.uptimeMillis() - 500) && !scrollAnim) {//two click
			if (mGetWebView.getWebView() == null) {
				return false;
			}

			size = 10;
			WebView webView = mGetWebView.getWebView();
			int scroll_y = webView.getScrollY();
			// Within one screen height the page jumps straight to the top with no animation.
			if (scroll_y < UIUtils.getScreenHeight()) {
				webView.scrollTo(0, 0);
			} else {
				// scroll back to the top in ten animated steps
				final int offest = scroll_y / 10;
				scrollAnim = true;
				UIUtils.post(new Runnable() {
					@Override
					public void run() {
						webViewScorllBy(offest);
					}
				});
			}
        }

		// Always returns false, so the host view still handles the touch itself.
		return false;
	}

	/**
	 * Each call scrolls up by one step and posts itself again after 50 ms. Ten steps take about
	 * half a second. When size reaches 0, scrollAnim is cleared.
	 */
	private void webViewScorllBy(final int offest) {
		if (size > 0) {
			mGetWebView.getWebView().scrollBy(0, -offest);
			size--;
			UIUtils.postDelayed(new Runnable() {
				@Override
				public void run() {
					webViewScorllBy(offest);
				}
			}, 50);
		} else {
			scrollAnim = false;
		}
	}
}
