/*
 * Handles a click by toggling the picture selector's folder popup, and reports each click to the
 * analytics aspect. The first click builds the popup from the fragment's grid width and height.
 * Later clicks dismiss the popup if it is showing; otherwise they show it and position its list
 * near the selected folder. The join point comes from the descriptor made at class load and goes
 * to the aspect in the finally block, even when the toggle throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.PictureSelectorFragment;

import org.aspectj.lang.JoinPoint;

public class FolderToggleClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final PictureSelectorFragment fragment;

    static {
        initStaticParts();
    }

    public FolderToggleClickListener(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("PictureSelectorFragment.java", FolderToggleClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.PictureSelectorFragment$1",
                        "android.view.View", "view", "", "void"), 217);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // The popup is created before it is used, since the isShowing check below reads
                // this field.
                if (fragment.mFolderPopupWindow == null) {
                    final int gridWidth = fragment.mGridWidth;
                    final int gridHeight = fragment.mGridHeight;
                    fragment.createPopupFolderList(gridWidth, gridHeight);
                }

                if (fragment.mFolderPopupWindow.isShowing()) {
                    fragment.mFolderPopupWindow.dismiss();
                } else {
                    fragment.mFolderPopupWindow.show();
                    int index = fragment.mFolderAdapter.getSelectIndex();
                    // Moves the list one row above the selected folder except at the top: index 3
                    // gives 2, and index 0 stays 0.
                    index = index == 0 ? index : index - 1;
                    fragment.mFolderPopupWindow.getListView().setSelection(index);
                }
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
