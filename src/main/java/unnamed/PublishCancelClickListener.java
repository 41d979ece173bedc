/*
 * Handles the cancel tap on the notice publish screen. It clears the shared contact selection,
 * stores a new NoticePublishCache under the given key, and finishes the hosting activity. The
 * static initializer builds the join point descriptor once. Each click then wraps that descriptor
 * with this listener and the view and passes it to the click tracking aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.NoticePublishCache;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import org.aspectj.lang.JoinPoint;

public class PublishCancelClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherNotifyPublishFragment fragment;
    /**
     * Shared preferences key whose stored publish cache is replaced on cancel.
     */
    public final String cacheKey;

    static {
        // This runs before any click, so onClickStaticPart is ready when onClick builds the join point.
        preClinit();
    }

    public PublishCancelClickListener(TeacherNotifyPublishFragment teacherNotifyPublishFragment, String s) {
        fragment = teacherNotifyPublishFragment;
        cacheKey = s;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                ContactManager.getInstance().clear();
                // Writing a new default NoticePublishCache replaces whatever was stored under this
                // key.
                SharedPrefsHelper.putSerializableObject(cacheKey, new NoticePublishCache());
                fragment.getActivity().finish();
            } finally {
                // This call is in the finally block, so the tracking aspect is notified even when
                // the cleanup above throws. The throwable still propagates afterward.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as it is through the generic rethrow.
            throw rethrow(throwable);
        }
    }

    // Builds the static join point describing onClick for the click tracking aspect.
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TeacherNotifyPublishFragment.java", PublishCancelClickListener.class))
                .makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment$9", "android.view.View", "v", "", "void"), 793);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
