/*
 * Click listener that asks the fragment's presenter to delete the expand tie for the fragment's
 * noteId, wrapped so that the analytics click aspect records the click. A static join-point
 * description is built once when the class loads. Each click creates a join point from it, runs
 * the delete, and reports the join point in a finally block, so tracking happens even when the
 * delete throws. Any throwable is then rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DeleteExpandTieClickListener implements View.OnClickListener {

    public final ExpandStickerDetailFragment fragment;

    public static /* synthetic */ void preClinit() {
        AspectFactory factory;
        onClickJoinPoint = (factory = new AspectFactory("ExpandStickerDetailFragment.java", DeleteExpandTieClickListener.class)).makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand" +
                ".expandsticker.detail.ExpandStickerDetailFragment$13", "android.view.View", "v", "", "void"), 850);
    }

    public DeleteExpandTieClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                fragment.presenter.delExpandTie(fragment.noteId);
            } finally {
                // 埋点：统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出未声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static initializers run in textual order, so this null assignment happens before the static
     * block below calls preClinit; moving that block above this field would leave the field null.
     */
    public static /* synthetic */ JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

}
