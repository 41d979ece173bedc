/*
 * Click handler that opens the follow-more route with the fragment's talkId, isSelect and isListen
 * values, read at click time. Routing runs in try/finally, so the click aspect always gets the
 * join point built at class load, even if routing throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment;

import org.aspectj.lang.JoinPoint;

public class TopicListClickListener implements View.OnClickListener {
    public final TopicListFragment fragment;

    public TopicListClickListener(TopicListFragment fragment){
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TopicListFragment.java", TopicListClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.topic.list.TopicListFragment$2", "android.view.View", "view", "", "void"), 164);
    }

    @Override
    public void onClick(View v) {
        // This is built before the try, so if it throws, neither routing nor reporting happens.
        final JoinPoint jointPoint = AspectFactory.makeJoinPoint(joinPoint, this, this, v);
        try {
            MampUrlRouter.openFollowMore(fragment.mActivity, fragment.talkId, fragment.isSelect, fragment.isListen);
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jointPoint);
        }
    }
}
