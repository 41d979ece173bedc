/*
 * Detects the soft keyboard opening and closing on each layout pass by comparing the visible
 * window bottom with a remembered screen height. It stores the results in the watch layout's
 * fields and notifies its listeners on each change.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.kf5.sdk.im.keyboard.widgets.SoftKeyboardSizeWatchLayout;

/**
 * @类描述 软键盘布局监听
 */
public class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SoftKeyboardSizeWatchLayout watchLayout;

    public SoftKeyboardLayoutListener(SoftKeyboardSizeWatchLayout layout) {
        this.watchLayout = layout;
    }

    @Override
    public void onGlobalLayout() {
        //获取当前显示区域
        Rect displayRect = new Rect();
        ((Activity) watchLayout.mContext).getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(displayRect);
        //初始化屏幕高度
        if (watchLayout.mScreenHeight == 0) {
            // The first pass takes the current visible bottom as the full screen height, so later
            // heights are right only if the keyboard was hidden then.
            watchLayout.mScreenHeight = displayRect.bottom;
        }

        // For example, a screen height of 1920 and a visible bottom of 1200 give a keyboard height
        // of 720; 0 means closed.
        watchLayout.mNowH = watchLayout.mScreenHeight - displayRect.bottom;
        // When mOldH is -1 there is no earlier measurement, so only the height is recorded;
        // listeners fire only when the height changes.
        if(watchLayout.mOldH != -1){
            if(watchLayout.mNowH != watchLayout.mOldH){
                if(watchLayout.mNowH > 0){
                    //软键盘弹出
                    watchLayout.mIsSoftKeyboardPop = true;
                    if(watchLayout.mListenerList != null){
                        for (SoftKeyboardSizeWatchLayout.OnResizeListener listener : watchLayout.mListenerList) {
                            listener.OnSoftPop(watchLayout.mNowH);
                        }
                    }
                }else {
                    //软键盘关闭
                    watchLayout.mIsSoftKeyboardPop = false;
                    if(watchLayout.mListenerList != null){
                        for (SoftKeyboardSizeWatchLayout.OnResizeListener listener : watchLayout.mListenerList) {
                            listener.OnSoftClose();
                        }
                    }
                }
            }
        }
        watchLayout.mOldH = watchLayout.mNowH;
    }
}
