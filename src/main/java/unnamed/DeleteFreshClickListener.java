/*
 * Click listener that deletes a post in one of two ways: through the topic fragment's presenter,
 * using the stored position and post id, or through FreshDetailActivity's deleteFresh. Each click
 * also builds an AspectJ join point from a static part created once at class load, and reports it
 * to the analytics click aspect after the delete runs.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeleteFreshClickListener implements View.OnClickListener {
    /**
     * Created by preClinit in the static block and shared by all instances; every join point in
     * onClick is built from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final FreshDetailActivity activity;

    static {
        preClinit();
    }

    // Set instead of activity when the post is deleted from a topic's post list.
    public TopicDetailFragment fragment;
    public int position;
    public String freshId;

    public DeleteFreshClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    public DeleteFreshClickListener(TopicDetailFragment fragment, int position, String freshId) {
        this.activity = null;
        this.fragment = fragment;
        this.position = position;
        this.freshId = freshId;
    }

    public static void preClinit() {
        Factory factory = new Factory("FreshDetailActivity.java", DeleteFreshClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.user.activity.FreshDetailActivity$30",
                        "android.view.View", "v", "", "void"), 1735);
    }

    @Override
    public void onClick(View v) {
        try {
            // join point reported to the click tracking aspect once the click is handled
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            try {
                // Only the three-argument constructor sets fragment, so a non-null fragment
                // selects the presenter path; otherwise the activity given to the one-argument
                // constructor deletes.
                if (fragment != null) {
                    fragment.presenter.delFresh(position, freshId);
                } else {
                    activity.deleteFresh();
                }
            } finally {
                // This call sits in finally so the click is reported even when the delete throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown unchanged, checked exceptions included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
