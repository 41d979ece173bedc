/*
 * Click listener for a topic list's more link. It opens the follow-more page for the fragment's
 * current talk, passing its select and listen flags, and reports each click to the AspectJ-based
 * analytics aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;

import org.aspectj.lang.JoinPoint;

public class TalkMoreTextClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TopicListFragment fragment;

    static {
        // Must run before any click, because onClick reads onClickStaticPart.
        preClinit();
    }

    public TalkMoreTextClickListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TopicListFragment.java", TalkMoreTextClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment$3",
                        "android.view.View", "view", "", "void"), 170);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // Fields are read at click time, so changes to talkId or the flags made after
                // construction are used.
                MampUrlRouter.openFollowMore(fragment.mActivity, fragment.talkId, fragment.isSelect, fragment.isListen);
            } finally {
                // reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown, checked or not, after the report in the finally block
            // has run.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased, so checked exceptions escape without wrapping; the return
        // type only lets the caller write throw.
        throw (T) throwable;
    }
}
